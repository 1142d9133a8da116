package magic;

/**
 * The code depends only on isSuccess. Subclasses change it by overriding.
 */
public abstract class ResultCodeBase implements ResultCodeProvider {

    /**
     * @return <code>-99</code> when {@link #isSuccess()} is true, else <code>-100</code>
     */
    @Override
    public int getCode() {
        if (isSuccess()) {
            return -99;
        }
        return -100;
    }
}
