// Replacement for the doodle library (cn.hzw.doodle): the pens this app uses.
package cn.hzw.doodle;

public enum DoodlePen {
    BRUSH, ERASER
}
