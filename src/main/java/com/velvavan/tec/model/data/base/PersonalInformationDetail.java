/*
 * An immutable record of six display strings, set once by the constructor and then only read.
 * Nothing in it parses, checks or combines the text.
 */
package com.velvavan.tec.model.data.base;

/**
 * One kind of personal information the app collects, and how.
 */
public class PersonalInformationDetail {
    private final String title;
    private final String usagePurpose;
    private final String usageScenario;
    private final String collectingEntity;
    private final String collectionSituation;
    private final String informationContent;

    /**
     * Arguments go in field order: title, purpose, scenario, collecting entity, collection
     * situation and content. All six are Strings, so two swapped arguments compile without error
     * and simply show under the wrong heading.
     */
    public PersonalInformationDetail(String title, String usagePurpose, String usageScenario, String collectingEntity,
                                     String collectionSituation, String informationContent) {
        this.title = title;
        this.usagePurpose = usagePurpose;
        this.usageScenario = usageScenario;
        this.collectingEntity = collectingEntity;
        this.collectionSituation = collectionSituation;
        this.informationContent = informationContent;
    }

    public String getTitle() {
        return title;
    }

    public String getUsagePurpose() {
        return usagePurpose;
    }

    public String getUsageScenario() {
        return usageScenario;
    }

    public String getCollectingEntity() {
        return collectingEntity;
    }

    public String getCollectionSituation() {
        return collectionSituation;
    }

    public String getInformationContent() {
        return informationContent;
    }
}
