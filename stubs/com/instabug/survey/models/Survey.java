// Stand-in for the Instabug SDK (com.instabug.survey.models): a survey shown to the user.
package com.instabug.survey.models;

import java.io.Serializable;

public class Survey implements Serializable {
    private long id;
    private String title;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
