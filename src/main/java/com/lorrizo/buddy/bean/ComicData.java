package com.lorrizo.buddy.bean;

/**
 * Element type of ComicMainPageFragment's comicDataList (not in the repository). The list is only
 * created, never filled or read, so the class has no members.
 */
public class ComicData {
}
