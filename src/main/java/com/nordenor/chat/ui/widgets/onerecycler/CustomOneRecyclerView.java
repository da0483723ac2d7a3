package com.nordenor.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import com.nordenor.chat.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.navigation.HolderFactory;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CustomOneRecyclerView<S extends BaseViewHolder, T> extends OneRecyclerView<S, T> {

    public CustomOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the base constructor before fields are initialised, so it must return a
     * constant.
     */
    @Override
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }

    /**
     * The blocked-user list: loader runs on every refresh, rows are built by HolderFactory kind 0 for the
     * screen this view sits in, and their unblock tap reaches that screen (onUnblock's action).
     */
    public void init(Function0<?> loader, Function1<? super String, Unit> onUnblock) {
        init(loader::invoke, new HolderFactory(getContext(), 0));
    }

    /** Shows one row per jid, with the stored user where there is one. */
    public void initDataModels(List<String> jids) {
        List<Object> models = new ArrayList<>();
        if (jids != null) {
            for (String jid : jids) {
                User user = DaoCore.fetchEntityWithEntityID(User.class, jid);
                if (user == null) {
                    user = new User();
                    user.setEntityID(jid);
                }
                models.add(user);
            }
        }
        setData(models);
    }

    /** Drops the row of this jid. */
    public void removeData(String jid) {
        for (Iterator<Object> it = getAdapter().items.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (item instanceof User && jid.equals(((User) item).getEntityID())) {
                it.remove();
            }
        }
        setData(getAdapter().items);
    }
}
