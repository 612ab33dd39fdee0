/*
 * Wraps the task list with one convenience: getTaskList never returns null, because it creates and
 * keeps an empty list on the first read when none was set. Each TaskListBean is a plain holder
 * whose strings are null and numbers 0 until set.
 */
package com.lorrizo.buddy.logicLayer.bean.coin;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin task list: each task's id (a ReportType code), texts, coin reward and status
 * (0 open, 1 done).
 */
public class Task {

    private List<TaskListBean> taskList;

    public List<TaskListBean> getTaskList() {
        // The created list is stored, so later reads and additions go to the same object, and a
        // setTaskList(null) is undone by the next get.
        if (taskList == null) {
            taskList = new ArrayList<>();
        }
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public static class TaskListBean {
        private int id;
        private String taskName;
        private String taskDesc;
        private int taskCoin;
        private String taskButton;
        /**
         * The status defaults to 0, so a task whose status was never set reads as open.
         */
        private int taskStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public int getTaskCoin() {
            return taskCoin;
        }

        public void setTaskCoin(int taskCoin) {
            this.taskCoin = taskCoin;
        }

        public String getTaskButton() {
            return taskButton;
        }

        public void setTaskButton(String taskButton) {
            this.taskButton = taskButton;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }
    }
}
