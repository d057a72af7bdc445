/*
 * Abstract value holder with a count; increment adds one via getCount and setCount.
 */
package app.serialization;

public abstract class Counter {
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object getValue();

    public abstract void setCount(int count);

    public abstract int getCount();
}
