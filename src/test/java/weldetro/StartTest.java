package weldetro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersAnItemForEveryDefinition() {
        assertNotNull(Host.item("tea"));
    }
}
