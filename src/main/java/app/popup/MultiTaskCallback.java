package app.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.dradevo.allpopup.R;

import app.billing.BillingResponse;
import app.billing.PurchasesQueryListener;
import app.callbacks.TaskStep;
import app.codec.Preconditions;
import app.config.FetchHandler;
import app.config.FetchResponse;
import app.config.errors.ClientException;
import app.config.errors.FetchException;
import app.installations.InstallationToken;
import app.prefs.PrefKeys;
import app.storage.DatabaseFunction;
import app.storage.EventStore;
import app.storage.builder.ResultBuilder;
import app.storage.encoding.PayloadEncoding;
import app.storage.mapper.CursorMapper;
import app.storage.model.QueryResult;
import app.tasks.TaskContinuation;
import app.tasks.TaskResult;
import app.util.CoroutineLaunch;
import app.util.ResultUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * One class serving three callback roles. The meaning of the four Object fields depends on the
 * method called, and each method casts them to the types its creator passed. A mismatch throws
 * ClassCastException.
 */
public final class MultiTaskCallback implements PurchasesQueryListener, DatabaseFunction, TaskContinuation {

    public final Object owner;
    public final Object args;
    public final Object type;
    public final Object latch;

    public MultiTaskCallback(Object obj, Object obj2, Object obj3, Object obj4) {
        this.owner = obj;
        this.args = obj2;
        this.type = obj3;
        this.latch = obj4;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResponse billingResult, List purchases) {
        BillingManager billingManager = (BillingManager) this.owner;
        // A one-element array used as an out parameter shared with the code that created this
        // callback.
        String[] tokens = (String[]) this.args;
        String purchaseType = (String) this.type;
        CountDownLatch countDownLatch = (CountDownLatch) this.latch;
        Preconditions.checkParameterIsNotNull("this$0", billingManager);
        Preconditions.checkParameterIsNotNull("$token", tokens);
        Preconditions.checkParameterIsNotNull("$type", purchaseType);
        Preconditions.checkParameterIsNotNull("$latch", countDownLatch);
        Preconditions.checkParameterIsNotNull("billingResult", billingResult);
        Preconditions.checkParameterIsNotNull("purchases", purchases);
        int responseCode = billingResult.responseCode;
        Context context = billingManager.context;
        if (responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                billingManager.handlePurchase(purchase);
                // After the loop, this holds the last purchase's token.
                tokens[0] = purchase.a();
            }
            // An OK response with no purchases clears the stored premium state: time 0, token
            // "no", not a subscription. It then launches StartupCoroutine.
            if (purchases.isEmpty()) {
                Preconditions.checkParameterIsNotNull("context", context);
                SharedPreferences.Editor editorEdit = context.getSharedPreferences(PrefKeys.prefsName(context), 0).edit();
                editorEdit.putLong("premium_time", 0L);
                editorEdit.putString("premium_token", "no");
                editorEdit.putBoolean("premium_sub", false);
                editorEdit.apply();
                context.getApplicationContext();
                CoroutineLaunch.launch(AppScopes.defaultScope, null, 0, new StartupCoroutine(billingManager, null), 3);
            } else {
                long jCurrentTimeMillis = System.currentTimeMillis();
                String token = tokens[0];
                // premium_sub is true only when the queried product type is "subs".
                boolean zAreEqual = Preconditions.areEqual(purchaseType, "subs");
                Preconditions.checkParameterIsNotNull("context", context);
                SharedPreferences.Editor editorEdit2 = context.getSharedPreferences(PrefKeys.prefsName(context), 0).edit();
                editorEdit2.putLong("premium_time", jCurrentTimeMillis);
                editorEdit2.putString("premium_token", token);
                editorEdit2.putBoolean("premium_sub", zAreEqual);
                editorEdit2.apply();
            }
        } else {
            // The message is always built, but the toast is shown only when the manager allows
            // error toasts.
            String string = context.getString(R.string.str_fail_connect_google_payment, "0x03");
            Preconditions.checkExpressionValueIsNotNull("mContext.getString(R.str\u2026t_google_payment, \"0x03\")", string);

            if (billingManager.showToastOnError) {
                Toast.makeText(context, string, 1).show();
            }
        }
        // Reached on every path after the checks, so a thread waiting on the latch is released. An
        // exception thrown earlier would skip it.
        countDownLatch.countDown();
    }

    @Override
    public final Object queryPurchases(Object obj) {
        EventStore eventStore = (EventStore) this.owner;
        String str = (String) this.type;
        Map map = (Map) this.args;
        ResultBuilder resultBuilder = (ResultBuilder) this.latch;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        return (QueryResult) EventStore.withCursor(sQLiteDatabase.rawQuery(str, new String[0]), new CursorMapper(eventStore, map, resultBuilder, 4));
    }

    @Override
    public final Object fetchConfig(TaskResult task) {
        FetchHandler fetchHandler = (FetchHandler) this.owner;
        TaskResult idTask = (TaskResult) this.args;
        TaskResult tokenTask = (TaskResult) this.type;
        Date date = (Date) this.latch;
        int[] intervals = FetchHandler.BACKOFF_INTERVALS;
        fetchHandler.getClass();

        // The ID task is checked first, so when both tasks failed, the ID error is the one
        // reported.
        if (!idTask.isSuccessful()) {
            return ResultUtils.forException(new ClientException("Firebase Installations failed to get installation ID for fetch.",
                    idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return ResultUtils.forException(new ClientException("Firebase Installations failed to get installation auth token for fetch.",
                    tokenTask.getException()));
        }

        String s = (String) idTask.getResult();
        String str = ((InstallationToken) tokenTask.getResult()).token;

        try {
            FetchResponse response = fetchHandler.fetch(s, str, date);
            // A non-zero status is returned as-is without caching. Only a status-0 response has
            // its configs stored before continuing on the executor.
            if (response.status != 0) {
                return ResultUtils.forResult(response);
            }
            return fetchHandler.cache.put(response.configs).continueWithTask(fetchHandler.executor, new TaskStep(response, 15));
        } catch (FetchException e) {
            return ResultUtils.forException(e);
        }
    }
}
