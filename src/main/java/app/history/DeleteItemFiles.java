/*
 * Removes a memo's stored image from the app's files directory, then deletes the memo row through
 * the application's repository. create copies the captured context and memo into a fresh instance
 * for each launch, and invoke builds that instance and runs it at once.
 */
package app.history;

import android.content.Context;

import com.dradevo.allpopup.MyApplication;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block, launched on the IO scope. Deletes the memo's image file, when it has one, and
 * then its row.
 */
public final class DeleteItemFiles extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Memo memo;

    public DeleteItemFiles(Context context, Memo memo, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.memo = memo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteItemFiles(context, memo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteItemFiles) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Memo memo = this.memo;
        String fileName = memo.fileName;
        // Memos without an image skip the file step; the boolean from delete is ignored, so a
        // missing or undeletable file never stops the row deletion.
        if (fileName != null) {
            new File(this.context.getFilesDir(), fileName).delete();
        }
        ((MyApplication) this.context.getApplicationContext()).getRepository().delete(memo);
        return Unit.INSTANCE;
    }
}
