/*
 * Holds three string parameters for an event message, each starting as an empty string.
 */
package com.lorrizo.buddy.logicLayer.manager.bean;

public class MainEventMessage {

    public String paramStringA = "";
    public String paramStringB = "";
    public String paramStringC = "";

    /**
     * An empty argument keeps the empty default, and a null argument throws NullPointerException
     * from isEmpty.
     */
    public MainEventMessage(String valueA, String valueB, String valueC){
        if(!valueA.isEmpty()){
            this.paramStringA = valueA;
        }
        if(!valueB.isEmpty()){
            this.paramStringB = valueB;
        }
        if(!valueC.isEmpty()){
            this.paramStringC = valueC;
        }
    }
}
