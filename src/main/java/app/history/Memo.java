/*
 * Holds one memo row: an id, creation, edit and trash times, a title, body text, a tag string and
 * a file name. The constructor checks title, text and tag for null through Preconditions, but not
 * fileName. Tags live in one JSON array string and are split into a list on demand by getTags.
 * Equality and hashing both cover all eight fields, so two memos match only when every column
 * matches.
 */
package app.history;

import app.codec.Preconditions;

import java.util.ArrayList;

import org.json.JSONArray;

public final class Memo {
    public final int uid;
    public final long createTime;
    public final long editTime;
    public final String title;
    public String text;
    public String tag;
    public final String fileName;
    public final long trashTime;

    public Memo(int uid, long createTime, long editTime, String title, String text, String tag, String fileName, long trashTime) {
        Preconditions.checkNotNullParameter("title", title);
        Preconditions.checkNotNullParameter("text", text);
        Preconditions.checkNotNullParameter("tag", tag);
        this.uid = uid;
        this.createTime = createTime;
        this.editTime = editTime;
        this.title = title;
        this.text = text;
        this.tag = tag;
        this.fileName = fileName;
        this.trashTime = trashTime;
    }

    // The tag field holds a JSON array of strings; anything unparsable yields the entries read so far.
    public final ArrayList getTags() {
        ArrayList arrayList = new ArrayList();
        try {
            // A tag string that is not a JSON array at all, such as plain words, makes this
            // constructor throw, and the method returns an empty list.
            JSONArray array = new JSONArray(this.tag);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not strings, such as numbers, are added in their string form.
                String optString = array.optString(i);
                if (optString != null) {
                    arrayList.add(optString);
                }
            }
        } catch (Exception ignored) {
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Memo)) {
            return false;
        }
        // Primitive fields are compared first with ==, then the four strings through
        // Preconditions.areEqual, and trashTime last. The first mismatch returns false.
        Memo memo = (Memo) obj;
        if (this.uid != memo.uid) {
            return false;
        }
        if (this.createTime != memo.createTime) {
            return false;
        }
        if (this.editTime != memo.editTime) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, memo.title)) {
            return false;
        }
        if (!Preconditions.areEqual(this.text, memo.text)) {
            return false;
        }
        if (!Preconditions.areEqual(this.tag, memo.tag)) {
            return false;
        }
        if (!Preconditions.areEqual(this.fileName, memo.fileName)) {
            return false;
        }
        return this.trashTime == memo.trashTime;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step. For example,
        // uid 1 starts the chain at 31 before createTime's hash is added. A null fileName
        // contributes 0.
        int uidHash = Integer.hashCode(this.uid) * 31;
        int createHash = (Long.hashCode(this.createTime) + uidHash) * 31;
        int editHash = (Long.hashCode(this.editTime) + createHash) * 31;
        int titleHash = (this.title.hashCode() + editHash) * 31;
        int textHash = (this.text.hashCode() + titleHash) * 31;
        int tagHash = (this.tag.hashCode() + textHash) * 31;
        String str = this.fileName;
        int fileHash = (tagHash + (str == null ? 0 : str.hashCode())) * 31;
        return Long.hashCode(this.trashTime) + fileHash;
    }

    @Override
    public final String toString() {
        String text = this.text;
        String tag = this.tag;
        return "Memo(uid=" + uid + ", createTime=" + createTime + ", editTime=" + editTime + ", title=" + title + ", text=" + text + ", tag=" + tag
                + ", fileName=" + fileName + ", trashTime=" + trashTime + ")";
    }
}
