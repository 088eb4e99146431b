/*
 * Serializable bag of fields passed between screens. Callers set only what the target screen
 * reads, and the rest stay null, 0 or false. map starts as an empty HashMap, while labelList and
 * labelSet stay null until set.
 */
package com.telrotro.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * What one screen hands the next: the route path, the extra "params" of every navigation, and
 * the search labels kept in MMKV.
 */
public class Params implements Serializable {
    public String path;
    public String pathUrl;
    public String bindpath;
    public String title;
    public String content;
    public String url;
    public String text;
    public String str;
    public String idStr;
    public String money;
    public String attribute;
    public String spec_name;
    public String time_name;
    public String unionid;
    public String typeStr;

    public int id;
    public int cid;
    public int sid;
    public int type;
    public int num;
    public int spec_id;
    public int time_id;

    public boolean isNews;
    public boolean isService;
    public boolean isSearch;
    public boolean isShopMes;

    private Map<String, String> map = new HashMap<>();
    /**
     * Declared as Object, yet it is serialized with the rest: a value that is not Serializable
     * makes writing the Params fail.
     */
    private Object bean;
    private ArrayList<String> labelList;
    /**
     * Serialized as whatever Set implementation is stored, which must itself be Serializable.
     */
    private Set<String> labelSet;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    public ArrayList<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(ArrayList<String> labelList) {
        this.labelList = labelList;
    }

    public Set<String> getLabelSet() {
        return labelSet;
    }

    public void setLabelSet(Set<String> labelSet) {
        this.labelSet = labelSet;
    }
}
