// Stand-in for NewbieGuide (com.app.hubert.guide) HighLight: the shapes a highlighted area can take. Written from this app's calls.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
