package magic;

// Marker Interface
public interface Marker2 {
}
