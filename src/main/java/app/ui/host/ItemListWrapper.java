/*
 * List adapter that adds nothing to BaseListAdapter beyond passing the item list to it.
 */
package app.ui.host;

import app.multitype.BaseListAdapter;

import java.util.List;

public final class ItemListWrapper extends BaseListAdapter {

    public ItemListWrapper(List list) {
        super(list);
    }
}
