package com.lorrizo.buddy.logicLayer.model;

import com.badlogic.gdx.math.Vector2;

/**
 * A skeleton's bounding box: the offset of its lower-left corner and its size, in skeleton units.
 */
public class Bounds {

    private final Vector2 offset;
    private final Vector2 size;

    public Bounds(Vector2 offset, Vector2 size) {
        this.offset = offset;
        this.size = size;
    }

    public Vector2 getOffset() {
        return offset;
    }

    public Vector2 getSize() {
        return size;
    }
}
