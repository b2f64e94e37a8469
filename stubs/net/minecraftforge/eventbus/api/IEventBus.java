// Stand-in for Forge's event bus, one class for the interface and its implementation: each posted
// event goes to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(Map.entry(type, e -> listener.accept(type.cast(e)))); }

    /** Subscribes the class's static @SubscribeEvent methods by their parameter type. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(Map.entry(method.getParameterTypes()[0], e -> {
                try {
                    method.invoke(null, e);
                } catch (ReflectiveOperationException x) {
                    throw new IllegalStateException(x.getCause());
                }
            }));
        }
    }

    public void post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> listener : List.copyOf(listeners)) {
            if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
        }
    }
}
