/*
 * Checks without Android that BindingCommand runs its action only while its guard returns true,
 * and that Messenger delivers only to recipients registered for the same token and payload type,
 * and stops after unregister.
 */
package me.archangel.mvvmframe;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;

public class BindingAndMessengerTest {

    @Test
    public void commandRunsOnlyWhileItsGuardAllows() {
        int[] runs = {0};
        boolean[] allowed = {false};
        BindingCommand command = new BindingCommand(() -> runs[0]++, () -> allowed[0]);
        // The guard is still false, so nothing runs.
        command.execute();
        allowed[0] = true;
        command.execute();
        // the overload that does not match the constructor is a no-op
        command.execute("ignored");
        assertEquals(1, runs[0]);
    }

    @Test
    public void messengerDeliversByTokenAndTypeUntilUnregistered() {
        Object recipient = new Object();
        List<Integer> got = new ArrayList<>();
        Messenger.getDefault().register(recipient, "token_a", Integer.class, got::add);
        Messenger.getDefault().send(3, "token_a");
        // Neither the other token nor the String payload in the next send matches the
        // registration, so only 3 arrives.
        Messenger.getDefault().send(4, "token_b");
        Messenger.getDefault().send("not an int", "token_a");
        Messenger.getDefault().unregister(recipient);
        Messenger.getDefault().send(5, "token_a");
        assertEquals(java.util.Collections.singletonList(3), got);
    }
}
