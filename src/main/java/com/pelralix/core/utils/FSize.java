package com.pelralix.core.utils;

import java.util.List;

/**
 * FSize 代表一个 Size 数据模型, 包含高宽两个属性
 * Size 使用了享元模式, 其内存的分配统一通过 {@link #getInstance(float, float)} 进行
 * 请避免使用 new 创建一个实例, 用完后也要调用 {@link #recycleInstance(FSize)} 进行回收
 **/
public final class FSize extends ObjectPool.Poolable {

    /**
     * Shared by every caller. An instance passed to recycleInstance must not be used again, since
     * a later getInstance can hand it out.
     */
    private static ObjectPool<FSize> pool = ObjectPool.create(256, new FSize(0, 0));

    static {
        pool.setReplenishPercentage(0.5f);
    }

    public float width = 0;
    public float height = 0;

    public FSize() {
    }

    public FSize(float w, float h) {
        width = w;
        height = h;
    }

    /**
     * 从 pool 中分配一个实例
     * 请注意在使用完后调用 {@link #recycleInstance(FSize)} 进行回收
     *
     * @return 返回一个 {@link FSize}
     */
    public static FSize getInstance(float width, float height) {
        // Pooled instances keep their old values, so both fields are always overwritten.
        FSize pt = pool.get();
        pt.width = width;
        pt.height = height;
        return pt;
    }

    /**
     * 回收一个 {@link FSize} 到池子
     *
     * @param point {@link FSize} 实例
     */
    public static void recycleInstance(FSize point) {
        pool.recycle(point);
    }

    /**
     * 批量回收 {@link FSize} 到池子
     *
     * @param points {@link FSize} 列表
     */
    public static void recycleInstances(List<FSize> points) {
        pool.recycle(points);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof FSize) {
            FSize size = (FSize) o;
            return width == size.width && height == size.height;
        }
        return false;
    }


    @Override
    protected ObjectPool.Poolable instantiate() {
        return new FSize(0, 0);
    }

    @Override
    public int hashCode() {
        // XOR is symmetric, so 2x3 and 3x2 share a hash. The fields are public and mutable, so
        // changing them while the instance sits in a hash set or map key breaks lookups.
        return Float.floatToIntBits(width) ^ Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
