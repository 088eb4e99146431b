/*
 * Holds a two-level list of service types: each DataBean is a named group whose children are
 * ChildrenBean entries with an id and a name.
 */
package com.telrotro.severes.bean;

import java.util.List;

public class ServiceTypeListBean {

    /**
     * This is null until setData is called, and the getter returns the stored list itself, not a
     * copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * A group with no children set returns null here, not an empty list.
         */
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {
            /**
             * The id is 0 until set, so a child without an id reads as 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
