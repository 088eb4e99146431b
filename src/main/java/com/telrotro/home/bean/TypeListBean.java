/*
 * Row model that carries the service category list from the home index data as one entry of the
 * home list.
 */
package com.telrotro.home.bean;

import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 首页分类行
 */
public class TypeListBean extends BaseCustomViewModel {
    private List<HomeIndexBean.DataBean.ServiceCategoryBean> serviceCategory;

    public List<HomeIndexBean.DataBean.ServiceCategoryBean> getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(List<HomeIndexBean.DataBean.ServiceCategoryBean> serviceCategory) {
        this.serviceCategory = serviceCategory;
    }
}
