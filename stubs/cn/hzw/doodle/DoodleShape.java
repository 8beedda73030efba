// Replacement for the doodle library (cn.hzw.doodle): the one shape this app uses.
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
