package me.archangel.mvvmframe.bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.archangel.mvvmframe.binding.command.BindingConsumer;

/**
 * Token-based messenger between view models. A message sent with a token reaches every
 * registration made with the same token whose class accepts the message.
 */
public class Messenger {

    private static volatile Messenger defaultInstance;

    private final List<Registration<?>> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        if (defaultInstance == null) {
            synchronized (Messenger.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Messenger();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * @param recipient owner of the registration, used by unregister
     * @param token     message token
     * @param tClass    type of message accepted
     * @param action    called with the message
     */
    public synchronized <T> void register(Object recipient, String token, Class<T> tClass, BindingConsumer<T> action) {
        registrations.add(new Registration<>(recipient, token, tClass, action));
    }

    /**
     * Delivers message to the registrations with the same token and a matching type.
     */
    public void send(Object message, String token) {
        List<Registration<?>> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration<?> registration : registrations) {
                if (registration.token.equals(token) && registration.tClass.isInstance(message)) {
                    targets.add(registration);
                }
            }
        }
        for (Registration<?> registration : targets) {
            registration.deliver(message);
        }
    }

    /**
     * Removes every registration made by recipient.
     */
    public synchronized void unregister(Object recipient) {
        Iterator<Registration<?>> iterator = registrations.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().recipient == recipient) {
                iterator.remove();
            }
        }
    }

    private static class Registration<T> {
        final Object recipient;
        final String token;
        final Class<T> tClass;
        final BindingConsumer<T> action;

        Registration(Object recipient, String token, Class<T> tClass, BindingConsumer<T> action) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
        }

        void deliver(Object message) {
            action.call(tClass.cast(message));
        }
    }
}
