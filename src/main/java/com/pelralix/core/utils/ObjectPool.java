/*
 * A pool of reusable objects. `create` gives each pool a unique id from a class-wide counter.
 * `get` pops from an array stack whose top filled slot is `objectsPointer`, which is -1 when
 * empty. `recycle` pushes an object and stamps it with the pool id, so a second recycle throws.
 * The array doubles when a push overflows it. Instance methods lock the pool, and `create` locks
 * the class to guard the counter.
 */
package com.pelralix.core.utils;

import java.util.List;

/**
 * 对象池：预先分配 capacity 个对象，get 取出、recycle 放回；池空时按 replenishPercentage 补充，
 * 池满时扩容一倍。对象只能回收一次（由 currentOwnerId 标记）
 */
public class ObjectPool<T extends ObjectPool.Poolable> {

    private static int ids = 0;

    private int poolId;
    private int desiredCapacity;
    private Object[] objects;
    private int objectsPointer;
    private final T modelObject;
    private float replenishPercentage;

    public static synchronized <T extends Poolable> ObjectPool<T> create(int withCapacity, T object) {
        ObjectPool<T> result = new ObjectPool<>(withCapacity, object);
        result.poolId = ids;
        ids++;
        return result;
    }

    private ObjectPool(int withCapacity, T object) {
        if (withCapacity <= 0) {
            throw new IllegalArgumentException("Object Pool must be instantiated with a capacity greater than 0!");
        }
        this.desiredCapacity = withCapacity;
        this.objects = new Object[desiredCapacity];
        this.objectsPointer = 0;
        this.modelObject = object;
        this.replenishPercentage = 1.0f;
        refillPool();
    }

    /** 池空时补充的比例（0 到 1，取整后至少补 1 个） */
    public void setReplenishPercentage(float percentage) {
        float p = percentage;
        if (p > 1) p = 1;
        else if (p < 0f) p = 0f;
        this.replenishPercentage = p;
    }

    private void refillPool() {
        refillPool(replenishPercentage);
    }

    private void refillPool(float percentage) {
        // With capacity 10, a percentage of 0.25 fills 2 slots; 0.05 gives 0, which is raised to
        // 1. Slots 0..n-1 get fresh objects from `modelObject` and the pointer lands on n-1. The
        // current, possibly doubled capacity is used.
        int portionOfCapacity = (int) (desiredCapacity * percentage);
        if (portionOfCapacity < 1) portionOfCapacity = 1;
        else if (portionOfCapacity > desiredCapacity) portionOfCapacity = desiredCapacity;
        for (int i = 0; i < portionOfCapacity; i++) {
            objects[i] = modelObject.instantiate();
        }
        objectsPointer = portionOfCapacity - 1;
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        // With a percentage of 0 there is no refill, so `get` on an empty pool indexes -1 and
        // throws `ArrayIndexOutOfBoundsException`.
        if (objectsPointer == -1 && replenishPercentage > 0.0f) {
            refillPool();
        }
        T result = (T) objects[objectsPointer];
        // Resetting the owner marks the object as out of the pool, which is what lets `recycle`
        // accept it later.
        result.currentOwnerId = Poolable.NO_OWNER;
        objectsPointer--;
        return result;
    }

    public synchronized void recycle(T object) {
        // An object still stamped with an owner is rejected. The id tells "already in this pool"
        // apart from "in another pool".
        if (object.currentOwnerId != Poolable.NO_OWNER) {
            if (object.currentOwnerId == poolId) {
                throw new IllegalArgumentException("The object passed is already stored in this pool!");
            }
            throw new IllegalArgumentException("The object to recycle already belongs to poolId " + object.currentOwnerId
                    + ".  Object cannot belong to two different pool instances simultaneously!");
        }
        // The pointer moves first. With 4 slots and the pointer at 3 it becomes 4, reaches the
        // length, and the array doubles to 8.
        objectsPointer++;
        if (objectsPointer >= objects.length) {
            resizePool();
        }
        object.currentOwnerId = poolId;
        objects[objectsPointer] = object;
    }

    public synchronized void recycle(List<T> objects) {
        // Grows before pushing so the whole list fits. For example, capacity 8, pointer 5 and 5
        // objects: 5+5+1 = 11 > 8, so the capacity becomes 16.
        while (objects.size() + objectsPointer + 1 > desiredCapacity) {
            resizePool();
        }
        for (T object : objects) {
            recycle(object);
        }
    }

    private void resizePool() {
        int oldCapacity = desiredCapacity;
        // `desiredCapacity` doubles along with the array, so later refills fill a larger portion.
        desiredCapacity *= 2;
        Object[] temp = new Object[desiredCapacity];
        System.arraycopy(objects, 0, temp, 0, oldCapacity);
        objects = temp;
    }

    /** 可放入池中的对象：instantiate 创建同类新实例 */
    public abstract static class Poolable {
        public static final int NO_OWNER = -1;
        /**
         * The field is package-private, so only code in this package changes ownership.
         */
        int currentOwnerId = NO_OWNER;

        protected abstract Poolable instantiate();
    }
}
