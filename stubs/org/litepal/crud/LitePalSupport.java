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
        fillIdField(id);
    }

    /** Like LitePal, fills the model's own "id" field (its table key) with the row id. */
    private void fillIdField(long id) {
        for (Class<?> c = getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("id");
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (t == long.class || t == Long.class) {
                    f.set(this, id);
                } else if (t == int.class || t == Integer.class) {
                    f.set(this, (int) id);
                }
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }

    /** Writes this bean's fields into the stored row with that id; returns the number of rows changed. */
    public int update(long id) {
        return LitePal.update(this, id);
    }

    public void clearSavedState() {
        baseObjId = 0;
    }
}
