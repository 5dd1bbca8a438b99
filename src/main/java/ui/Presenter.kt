/*
 * An empty interface that createPresenter returns; AxisHelper throws rather than build one.
 */
package ui

interface Presenter
