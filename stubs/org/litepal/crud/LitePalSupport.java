// Stand-in for LitePal (org.litepal.crud): the base of the app's stored beans. save() keeps a copy
// of the bean in LitePal's in-memory store (see org.litepal.LitePal); delete() removes it.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    protected long baseObjId;

    public boolean save() {
        LitePal.store(this);
        return true;
    }

    public boolean saveOrUpdate(String... conditions) {
        return save();
    }

    public int delete() {
        if (!isSaved()) return 0;
        int n = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }
}
