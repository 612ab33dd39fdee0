// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): the Files answers
// of a host without a GL surface, sensors or window: each member answers "nothing there" (0, false,
// null); the backend stand-ins below override the ones the app relies on.
package com.badlogic.gdx.backends.android;

abstract class StandInFilesBase implements com.badlogic.gdx.Files {
    @Override public com.badlogic.gdx.files.FileHandle getFileHandle(java.lang.String a0, com.badlogic.gdx.Files.FileType a1) { return null; }
    @Override public com.badlogic.gdx.files.FileHandle classpath(java.lang.String a0) { return null; }
    @Override public com.badlogic.gdx.files.FileHandle internal(java.lang.String a0) { return null; }
    @Override public com.badlogic.gdx.files.FileHandle external(java.lang.String a0) { return null; }
    @Override public com.badlogic.gdx.files.FileHandle absolute(java.lang.String a0) { return null; }
    @Override public com.badlogic.gdx.files.FileHandle local(java.lang.String a0) { return null; }
    @Override public java.lang.String getExternalStoragePath() { return null; }
    @Override public boolean isExternalStorageAvailable() { return false; }
    @Override public java.lang.String getLocalStoragePath() { return null; }
    @Override public boolean isLocalStorageAvailable() { return false; }
}
