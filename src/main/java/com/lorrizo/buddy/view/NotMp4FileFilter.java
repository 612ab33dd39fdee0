/*
 * Accepts files whose extension is not "mp4", compared case-sensitively with equals, so "MP4"
 * passes.
 */
package com.lorrizo.buddy.view;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;

class NotMp4FileFilter implements FileFilter {
    final ComicContentFragment fragment;

    NotMp4FileFilter(ComicContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean accept(File pathname) {
        return !FileUtils.getFileExtension(pathname).equals("mp4");
    }
}
