/*
 * An empty interface that getSettings returns; AxisHelper throws rather than return one.
 */
package core

interface Settings
