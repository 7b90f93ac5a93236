// Stand-in for Forge 47, written for this project.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Hands each posted event to every listener of its class or of a superclass. */
public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Class<T> type, Consumer<T> listener);

	void post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private final List<Object[]> listeners = new ArrayList<>();

			@Override
			public void register(Object target) {
				// Only classes are accepted here, while the Forge bus also registers an object's
				// instance methods.
				if (!(target instanceof Class<?> type))
					throw new IllegalArgumentException("Only classes with static listeners are registered here");
				for (Method method : type.getDeclaredMethods()) {
					if (!method.isAnnotationPresent(SubscribeEvent.class))
						continue;
					if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
						throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but is not a static method taking one event");
					method.setAccessible(true);
					addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
						try {
							method.invoke(null, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
						}
					});
				}
			}

			@Override
			public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
				listeners.add(new Object[] { type, listener });
			}

			@Override
			@SuppressWarnings("unchecked")
			public void post(Event event) {
				// Gives no result and nothing can be cancelled, while the Forge bus's post reports
				// whether the event was cancelled.
				for (Object[] listener : List.copyOf(listeners))
					if (((Class<?>) listener[0]).isInstance(event))
						((Consumer<Event>) listener[1]).accept(event);
			}
		};
	}
}
