/*
 * Single-method view contract; the fragment implements changeRole by passing the map on to its
 * scene.
 */
package com.lorrizo.buddy.view;

import java.util.Map;

public interface SelectSpineView{
    void changeRole(Map<String, String> idMap);
}
