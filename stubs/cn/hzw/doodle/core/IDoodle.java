// Replacement for the doodle library (cn.hzw.doodle): the doodle handed to IDoodleListener; the app calls nothing on it.
package cn.hzw.doodle.core;

public interface IDoodle {
}
