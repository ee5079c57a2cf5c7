/*
 * Adapts a Kotlin lambda into a LiveData Observer and calls it with each changed value.
 */
package sign.observer

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val calback: (T) -> Unit) : Observer<T> {
    override fun onChanged(o: T) {
        calback.invoke(o)
    }
}
