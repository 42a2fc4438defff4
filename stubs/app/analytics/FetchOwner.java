// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the owner of the query validator.
package app.analytics;

public class FetchOwner {
    public Validator validator;
}
