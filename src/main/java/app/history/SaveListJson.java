/*
 * Serialises the tag list into a JSON array string, stores it in the memo's tag field, and saves a
 * copy of the memo with editTime set to now. Unlike SaveItem, it mutates the caller's memo object
 * before saving. As a result, the in-memory memo shows the new tags but keeps its old editTime.
 */
package app.history;

import android.content.Context;

import com.dradevo.allpopup.MyApplication;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;

/**
 * Coroutine block, launched on the IO scope. Stores the tag list as a JSON array in the memo's
 * tag, then saves the memo with the edit time set to now.
 */
public final class SaveListJson extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Memo memo;
    public final ArrayList tags;
    public final Context context;

    public SaveListJson(Memo memo, ArrayList tags, Context context, Continuation continuation) {
        super(2, continuation);
        this.memo = memo;
        this.tags = tags;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveListJson(memo, tags, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveListJson) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Memo memo = this.memo;
        // An empty list gives "[]", not an empty string, and string elements are quoted: tags a
        // and b are stored as ["a","b"].
        memo.tag = new JSONArray((Collection) this.tags).toString();
        MemoRepository repository = ((MyApplication) this.context.getApplicationContext()).getRepository();
        repository.update(new Memo(memo.uid, memo.createTime, System.currentTimeMillis(), memo.title, memo.text, memo.tag, memo.fileName, memo.trashTime));
        return Unit.INSTANCE;
    }
}
