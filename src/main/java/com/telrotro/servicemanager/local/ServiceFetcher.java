package com.telrotro.servicemanager.local;

/**
 * 通用的服务获取与缓存机制
 *
 * 这里的缓存模式采用延时加载的原理，即在首次调用时才创建服务
 *
 * 后续复用者直接使用缓存的实例
 *
 * 获取服务时在当前实例上加锁，确保多线程访问时服务只被创建一次
 */
public abstract class ServiceFetcher {
    // 服务所属的组标识
    String mGroupId;
    // 服务的唯一标识
    int mServiceId;
    // 缓存的服务实例
    private Object mCachedInstance;

    /**
     * 获得服务实例
     * <p>
     * 此方法提供了一个机制来获取服务实例
     * 当服务首次被访问时，它会调用抽象方法 createService 来创建服务，
     * 然后缓存该服务的实例以供后续使用
     * 这里使用了synchronized关键字确保了方法的原子性，避免了多线程环境下的竞态条件
     *
     * @return 服务的实例，如果服务尚未被创建，则首先创建它并返回创建的实例
     */
    public final Object getService() {
        // The lock is per fetcher instance, so two fetchers can still run createService at the
        // same time.
        synchronized (this) {
            Object service = mCachedInstance;
            if (service != null) {
                return service;
            }
            // A null result is stored as null, so the next call runs createService again until it
            // returns non-null.
            return mCachedInstance = createService(mServiceId);
        }
    }
    /**
     * 服务创建的抽象方法
     * <p>
     * 这个方法是抽象的，意味着它必须由子类提供具体实现
     * 它负责根据给定的服务ID创建服务实例
     *
     * @param serviceId 请求的服务ID
     * @return 服务对象的实例
     */
    public abstract Object createService(int serviceId);
}
