/*
 * An empty marker interface; it declares no members.
 */
package core

interface Component
