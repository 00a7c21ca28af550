package app.platform

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * A component's factory run inside a trace section named after the component.
 */
class TracingComponentFactory(private val name: String, private val component: Component<*>) : ComponentFactory<Any?> {

    override fun create(container: ComponentContainer): Any? {
        // Trace sections nest per thread, so begin and end must pair on one thread.
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            // endSection runs in finally, so a throwing factory still closes the section.
            Trace.endSection()
        }
    }
}
