/*
 * Holds one plan's six text values, each with a getter and setter and no checks, so any of them
 * may be null until set. The fields are public, so they can also be read or written directly.
 */
package unnamed;

/**
 * One plan of a DTH connection.
 */
public class PlanItem {
    public String name;
    public String subProduct;
    public String description;
    public String packageKey;
    public String parentName;
    /**
     * The amount is kept as text, just as given, so it must be parsed before any arithmetic.
     */
    public String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubProduct() {
        return subProduct;
    }

    public void setSubProduct(String subProduct) {
        this.subProduct = subProduct;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public void setPackageKey(String packageKey) {
        this.packageKey = packageKey;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
