// Stand-in for Forge's event bus: one class for the interface and its implementation.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(event -> { if (type.isInstance(event)) listener.accept(type.cast(event)); });
    }

    /** Subscribes the class's static @SubscribeEvent methods by their parameter type. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
    }

    public void post(Event event) { List.copyOf(listeners).forEach(listener -> listener.accept(event)); }
}
