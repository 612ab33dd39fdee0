// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary) LinkType: the kind of link that was tapped. Written from this app's calls.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    LINK_TYPE, MENTION_TYPE, SELF
}
