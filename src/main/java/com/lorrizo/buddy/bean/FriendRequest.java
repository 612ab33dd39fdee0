package com.lorrizo.buddy.bean;

/**
 * One friend request shown by FriendAcceptFragment (not in the repository; written from
 * FriendAcceptPresenter, which sets the requester's name and whether it was accepted, and from
 * FriendAcceptFragment, which loads the picture resource getImageId() names; none is set, so 0).
 */
public class FriendRequest {

    private String name;
    private boolean accept;
    private int imageId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAccept() {
        return accept;
    }

    public void setAccept(boolean accept) {
        this.accept = accept;
    }

    public int getImageId() {
        return imageId;
    }
}
