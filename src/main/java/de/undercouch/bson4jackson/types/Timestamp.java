package de.undercouch.bson4jackson.types;

/**
 * Timestamp consisting of a time value and an increment
 */
public class Timestamp {
    private final int _inc, _time;
    
    /**
     * Create the timestamp
     * @param time the time value
     * @param inc the increment
     */
    public Timestamp(int time, int inc) {
        _inc = inc;
        _time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Timestamp)) {
            return false;
        }
        
        Timestamp t2 = (Timestamp)o;
        return _inc == t2._inc && _time == t2._time;
    }
    
    @Override
    public int hashCode() {
        return 31 * _time + _inc;
    }
    
    /**
     * @return the increment
     */
    public int getInc() {
        return _inc;
    }
    
    /**
     * @return the time value
     */
    public int getTime() {
        return _time;
    }
}
