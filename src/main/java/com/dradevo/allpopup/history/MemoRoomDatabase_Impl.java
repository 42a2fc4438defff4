package com.dradevo.allpopup.history;

import android.content.Context;

import collection.CollectionOwner;

import app.history.MemoDao;

import app.codec.a_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l1.c0_2;
import l1.c_2;
import l1.m_2;

import r1.d_2;
import r1.f_2;

public final class MemoRoomDatabase_Impl extends MemoRoomDatabase {
    public static final int STABILITY_FLAGS;
    /**
     * Volatile so that the unlocked check in memoDao never sees a partly built MemoDao.
     */
    public volatile MemoDao memoDaoInstance;

    static {
        STABILITY_FLAGS = 0;
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(MemoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final List f(LinkedHashMap mutableMap) {
        return Arrays.asList(new m1.a_2[0]);
    }

    @Override
    public final m_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, and "memo_table" is the only table named.
        return new m_2(this, hashMap, hashMap2, "memo_table");
    }

    @Override
    public final f_2 e(c_2 configuration) {
        c0_2 openHelper = new c0_2(configuration, new CollectionOwner(this, 1, 1), "ad8dd4a391d8f6ecf45afe085059cfc0", "7ee964bb8b195ac1b91b1728a0fcefca");
        Context context = configuration.a;
        a_2.h("context", context);
        d_2 helperConfiguration = new d_2(context, configuration.b, openHelper, false);
        return configuration.c.k(helperConfiguration);
    }

    @Override
    public final MemoDao memoDao() {
        MemoDao memoDao;
        // The fast path skips locking once the DAO exists.
        if (this.memoDaoInstance != null) {
            return this.memoDaoInstance;
        }
        synchronized (this) {
            // Checked again under the lock, so two racing callers still create only one MemoDao.
            if (this.memoDaoInstance == null) {
                this.memoDaoInstance = new MemoDao(this);
            }
            memoDao = this.memoDaoInstance;
        }
        return memoDao;
    }
}
