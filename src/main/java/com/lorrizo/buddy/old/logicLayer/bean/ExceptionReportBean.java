/*
 * Describes an exception report as an int type, the name of the action table in use, the version
 * array in use and a nested ExceptionDesc of file paths. Getters for the nested object and its
 * path list create empty instances on first read. Callers can therefore chain
 * getExceptionDesc().getPath().add(...) without null checks.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 异常上报实体
 */
public class ExceptionReportBean {

    /**
     * 上报类型
     */
    private int type;
    /**
     * 正在使用的动作表id
     */
    private String inUseConfName;
    /**
     * 正在使用的变体版本号
     */
    private int[] inUseSourceVersion;

    /**
     * 异常描述
     */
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

    /**
     * Creates and stores an empty ExceptionDesc on first access, so the result is never null.
     * After setExceptionDesc(null), the next call builds a fresh one.
     */
    public ExceptionDesc getExceptionDesc() {
        if (exceptionDesc == null) exceptionDesc = new ExceptionDesc();
        return exceptionDesc;
    }

    public void setExceptionDesc(ExceptionDesc exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    @Override
    public String toString() {
        // Reads exceptionDesc directly rather than through the getter, so an unset one prints as
        // null and is not created here. Arrays.toString prints the version numbers, or null if the
        // array was never set.
        return "ExceptionReportBean{" +
                "type=" + type +
                ", inUseConfName='" + inUseConfName + '\'' +
                ", inUseSourceVersion=" + Arrays.toString(inUseSourceVersion) +
                ", exceptionDesc=" + exceptionDesc +
                '}';
    }

    public static class ExceptionDesc {

        /**
         * 文件路径
         */
        private List<String> path;

        public ExceptionDesc() {
        }

        public ExceptionDesc(List<String> path) {
            this.path = path;
        }

        /**
         * Lazily creates and keeps an empty ArrayList, so additions made through the returned list
         * persist in this object.
         */
        public List<String> getPath() {
            if (path == null) path = new ArrayList<>();
            return path;
        }

        public void setPath(List<String> path) {
            this.path = path;
        }

        @Override
        public String toString() {
            // Prints path as null when it was never read or set, because it bypasses getPath.
            return "ExceptionDesc{" +
                    "path=" + path +
                    '}';
        }
    }

    /**
     * This class does not convert between this enum and the int type field.
     */
    public enum ExceptionType {
        NULL,
        MakeFaceSceneError,     // 合成场景错误
        MakeFaceDisapperAtlas,  // 漂浮atlas文件缺失或损坏
        MakeFaceDisapperPng,    // 漂浮png文件缺失或者损毁
        SpineRenderError,       // spine渲染错误
        UnzipSourceError,       // 解压缩失败
        NotFoundSourceFile      // 缺失文件错误
    }
}
