/*
 * Runs one query against the store of the owner's validator as a Callable, choosing the query by
 * mode and passing the three strings through in order. Before querying, it calls ensureStarted on
 * the validator and hands the store to Validator.checkComponent. It returns the query's result
 * unchanged.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {
    public final int mode;
    public final FetchOwner owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;


    /**
     * The mode is the last argument, after the three query strings.
     */
    public FetchTask(FetchOwner owner, String first, String second, String third, int i) {
        this.mode = i;
        this.owner = owner;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }


    @Override
    public final Object call() {
        int i = this.mode;
        String firstArg = this.firstArg;
        String thirdArg = this.thirdArg;
        String secondArg = this.secondArg;
        FetchOwner owner = this.owner;
        // Modes 0 and 1 both run queryUserProperties; 2 and any other value run
        // queryConditionalProperties.
        switch (i) {
            case 0: {
                owner.validator.ensureStarted();
                RemoteService remoteService = owner.validator.store;
                Validator.checkComponent(remoteService);
                return remoteService.queryUserProperties(firstArg, secondArg, thirdArg);
            }
            case 1: {
                owner.validator.ensureStarted();
                RemoteService remoteService = owner.validator.store;
                Validator.checkComponent(remoteService);
                return remoteService.queryUserProperties(firstArg, secondArg, thirdArg);
            }
            case 2: {
                owner.validator.ensureStarted();
                RemoteService remoteService = owner.validator.store;
                Validator.checkComponent(remoteService);
                return remoteService.queryConditionalProperties(firstArg, secondArg, thirdArg);
            }
            default: {
                owner.validator.ensureStarted();
                RemoteService remoteService = owner.validator.store;
                Validator.checkComponent(remoteService);
                return remoteService.queryConditionalProperties(firstArg, secondArg, thirdArg);
            }
        }
    }
}
