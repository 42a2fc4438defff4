/*
 * Writes an edited memo back through the application's repository, replacing only editTime with
 * the current wall-clock time. The captured memo object itself is left unchanged. A new Memo
 * carrying the same uid and the other fields is what gets passed to update.
 */
package app.history;

import android.content.Context;

import com.dradevo.allpopup.MyApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block, launched on the IO scope. Saves an edited memo, with the edit time set to now.
 */
public final class SaveItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Memo memo;

    public SaveItem(Context context, Memo memo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.memo = memo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveItem(context, memo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveItem) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MemoRepository repository = ((MyApplication) this.context.getApplicationContext()).getRepository();
        Memo memo = this.memo;
        // Every argument but the third is copied from memo, in the order uid, createTime,
        // editTime, title, text, tag, fileName, trashTime, so createTime and trashTime keep their
        // old values.
        repository.update(new Memo(memo.uid, memo.createTime, System.currentTimeMillis(), memo.title, memo.text, memo.tag, memo.fileName, memo.trashTime));
        return Unit.INSTANCE;
    }
}
