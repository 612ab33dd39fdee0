/*
 * Describes one error report: an int type, the name and version numbers of the configuration in
 * use, and a description that holds a list of path strings. The getters for the description and
 * for its path list create an empty object on first access, so callers can chain
 * getExceptionDesc().getPath().add(...) without null checks. toString reads the fields directly,
 * so it prints null for any part whose getter never ran. The nested ExceptionType enum lists error
 * kinds by name, and nothing in this file links those constants to the int type field.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExceptionReportBean {
    private int type;
    private String inUseConfName;
    private int[] inUseSourceVersion;
    private ExceptionDesc exceptionDesc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInUseConfName() {
        return inUseConfName;
    }

    public void setInUseConfName(String inUseConfName) {
        this.inUseConfName = inUseConfName;
    }

    public int[] getInUseSourceVersion() {
        return inUseSourceVersion;
    }

    public void setInUseSourceVersion(int[] inUseSourceVersion) {
        this.inUseSourceVersion = inUseSourceVersion;
    }

    public ExceptionDesc getExceptionDesc() {
        // Creates the description once and keeps it, so every later call returns the same
        // instance.
        if (exceptionDesc == null) {
            exceptionDesc = new ExceptionDesc();
        }
        return exceptionDesc;
    }

    public void setExceptionDesc(ExceptionDesc exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    @Override
    public String toString() {
        return "ExceptionReportBean{" +
                "type=" + type +
                ", inUseConfName='" + inUseConfName + '\'' +
                ", inUseSourceVersion=" + Arrays.toString(inUseSourceVersion) +
                ", exceptionDesc=" + exceptionDesc +
                '}';
    }

    public static class ExceptionDesc {
        private List<String> path;

        public ExceptionDesc() {
        }

        public ExceptionDesc(List<String> path) {
            this.path = path;
        }

        public List<String> getPath() {
            // Creates an empty ArrayList once and keeps it, so items added through the returned
            // list stay in this description.
            if (path == null) {
                path = new ArrayList<>();
            }
            return path;
        }

        public void setPath(List<String> path) {
            this.path = path;
        }

        @Override
        public String toString() {
            return "ExceptionDesc{" +
                    "path=" + path +
                    '}';
        }
    }

    public enum ExceptionType {
        NULL,
        MakeFaceSceneError,
        MakeFaceDisapperAtlas,
        MakeFaceDisapperPng,
        SpineRenderError,
        UnzipSourceError,
        NotFoundSourceFile;
    }
}
