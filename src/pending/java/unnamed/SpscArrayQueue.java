/*
 * Implements a bounded queue on an AtomicReferenceArray ring whose length is a power of two, so
 * index & mask replaces a modulo, and a null slot means free. The producer avoids checking every
 * slot by probing lookAheadStep slots ahead and caching the reached position in producerLimit, and
 * both sides publish with lazySet. No compare-and-set is used, so offer and poll each need at most
 * one calling thread at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements Queue2<E> {
    private static final long serialVersionUID = -1296597691183856449L;

    private static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    /**
     * Starts at 0, so the first offer always takes the probing path.
     */
    long producerLimit;

    public SpscArrayQueue(int capacity) {
        super(MathUtils.nextPowerOfTwo(capacity));

        // Uses the requested capacity, not the rounded length: capacity 16 gives min(4, 4096) = 4;
        // the cap comes from a system property that defaults to 4096.
        lookAheadStep = Math.min(capacity/4, MAX_LOOKAHEAD_STEP);
    }

    final AtomicLong producerIndex = new AtomicLong();

    int index(long producerIndex) {
        return (int) producerIndex & mask;
    }

    final AtomicLong consumerIndex = new AtomicLong();

    final int lookAheadStep;

    /**
     * With a length of 16, mask is 15, so index 17 maps to slot 1.
     */
    final int mask = length() - 1;

    @Override
    public void clear() {
        while (poll() != null || !isEmpty());
    }

    @Override
    public boolean offer(E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }

        //避免重复计算
        int mask = this.mask;

        long pi = producerIndex.get();
        // 计算插入位置
        int offset = maskedIndex(pi, mask);

        // 到达生产界限时重新探测
        if(pi >= producerLimit) {
            // 计算下一个预测位置
            long lookAheadElementOffset = pi + lookAheadStep;
            // 预测位置是否为空
            if(null == elementAt(maskedIndex(lookAheadElementOffset, mask))){
                // 更新生产界限
                producerLimit = lookAheadElementOffset;
            }else{
                // 下一个预测位置也有元素，如果当前位置也有元素，说明满了，不能再添加
                if(null != elementAt(offset)) {
                    return false;
                }
            }
        }
        // offset位置没有元素则放入元素
        setElement(offset, e);
        // 更新生产索引
        setProducerIndex(pi + 1);

        return true;
    }

    @Override
    public boolean offer(E e1, E e2) {
        // If the first offer succeeds and the second fails, the first element stays queued while
        // false is returned.
        return offer(e1) && offer(e2);
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    void setConsumerIndex(long newIndex) {
        consumerIndex.lazySet(newIndex);
    }

    void setProducerIndex(long newIndex) {
        producerIndex.lazySet(newIndex);
    }

    void setElement(int offset, E e) {
        lazySet(offset, e);
    }

    E elementAt(int offset) {
        return get(offset);
    }

    int maskedIndex(long index, int mask) {
        return (int)index & mask;
    }

    @Kf3
    @Override
    public E poll() {
        // 获取消费索引
        long ci = consumerIndex.get();
        // 计算消费位置
        int offset = index(ci);
        // 根据消费索引取元素
        E e = elementAt(offset);
        // 元素不存在
        if(null == e) {
            return null;
        }

        // 设置消费索引
        setConsumerIndex(ci + 1);

        // 将此位置元素清空
        setElement(offset, null);

        // 返回元素
        return e;
    }
}
