/*
 * Holds one string and, when applied, passes it to the target's setString.
 */
package unnamed;

public final class StringSetterAction implements ValueApplier
{
    public final String value;
    
    @Override
    public final void apply(final Target target) {
        target.setString(this.value);
    }
    
    public StringSetterAction(final String value) {
        this.value = value;
    }
}
