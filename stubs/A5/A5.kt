// Stand-in for a camera library's config helpers.
package A5

import H.M_2
import H.c_2
import H.t_2

object b_2 {
    fun x(config: t_2, option: c_2, priority: M_2) = config.p().A(option, priority)
    fun w(config: t_2, option: c_2, defaultValue: Any?) = config.p().K(option, defaultValue)
    fun i(config: t_2, option: c_2) = config.p().R(option)
    fun b(config: t_2, matcher: B1.n_2) = config.p().S(matcher)
    fun k(config: t_2, option: c_2) = config.p().e(option)
    fun v(config: t_2, option: c_2) = config.p().s(option)
    fun a(config: t_2, option: c_2) = config.p().u(option)
    fun t(config: t_2) = config.p().y()
}
