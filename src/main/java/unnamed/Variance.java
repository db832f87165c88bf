package unnamed;

public enum Variance {
    DEFAULT
}
