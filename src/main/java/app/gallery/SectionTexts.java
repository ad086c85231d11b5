/*
 * Builds the text for four titled sections, mapping each title to a list that holds one body
 * string. The only method, loadSections, creates a new HashMap and new lists on every call, so no
 * state is shared between callers and each caller may change its copy freely. A body is found by
 * its exact key string, including case and spaces. Each list holds exactly one string, so its
 * first element is the whole body. The bodies mark line and paragraph breaks with newline
 * characters, so a view that displays them must keep newlines to show that layout.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * It is abstract and has only a static method, so it is used without creating an instance.
 */
public abstract class SectionTexts {

    /**
     * It returns a raw HashMap although the map is filled as HashMap<String, List<String>>. A
     * caller that assigns the result to a typed map therefore gets an unchecked conversion and no
     * compile-time check on key or value types. HashMap iteration does not follow insertion order.
     * A caller that wants the sections listed as About, Acknowledgments, Privacy Policy and
     * Transparency Policy must impose that order itself.
     */
    public static HashMap loadSections() {
        // A key repeated in a later put would replace the earlier list rather than add a second
        // body, so each of the four keys must be written only once.
        HashMap<String, List<String>> sections = new HashMap<>();

        //About
        List<String> about = new ArrayList<>();
        // The literals joined by + form a constant expression, so the body is a single String
        // constant with no concatenation at run time. The one \n, after the first group of
        // sentences, splits the body into two paragraphs.
        about.add("The Gurbani School - Sundar Gutka is an interactive learning platform designed to help you learn and master the correct pronunciation of Gurbani, the sacred verses from the Sikh scripture " +
                "Guru Granth Sahib Ji. The app is dedicated to providing a comprehensive and immersive learning experience, ensuring that you can confidently recite Gurbani with " +
                "the utmost accuracy and reverence.\n" +
                "The app provides an inclusive and accessible platform for individuals of all ages and backgrounds to deepen their connection with Sikh spirituality through the beautiful verses of Guru Granth Sahib Ji.");
        // HashMap compares keys with equals, so a lookup with "about" or "About " would not find
        // this entry.
        sections.put("About", about);

        //Acknowledgments
        List<String> ad = new ArrayList<>();
        // The explicit " " between the two literals keeps a space between the sentences, since +
        // adds no separator of its own.
        ad.add("We are very grateful of Bhai Ravinder Pal UK (Damdami Taksal) for making our vision come true and recording Gurbani in such a peaceful manner."
                + " " + "Gyani Ravinder Pal is a highly respected and influential figure in the Sikh community. He is a renowned scholar, educator, and preacher who has dedicated his life to promoting Sikh values, traditions, and teachings.");
        // A lookup with any other spelling of this key gets null from get, not an empty list.
        sections.put("Acknowledgments", ad);

        //Privacy Policy
        List<String> pp = new ArrayList<>();
        // The body opens with a header line followed by a blank line, and each later paragraph is
        // preceded by \n\n, which shows as one blank line between paragraphs in a view that keeps
        // newlines. One Unicode escape stands for a single character within the text. The class
        // file format caps a constant string at 65535 bytes of modified UTF-8, so growing this
        // long body much further would stop the class from building.
        pp.add("Last updated [29/05/2024]" + "\n" +
                "\n" +
                "The Gurbani School - Sundar Gutka is committed to safeguarding the privacy of our users. Developed and maintained by Example Apps. This app is an extension of The Gurbani School - Nitnem \n" +
                "\n" +
                "This Privacy Policy explains how we collect, use, and disclose information in connection with our interactive learning app (The Gurbani School - Sundar Gutka) aka Sundar Gutka.\n"
                + "\n" + "Information Collection: We want to reassure you that our app does not collect or process any personal data or sensitive information."
                + "\n\n" + "We do not request any personally identifiable information (PII) from our users, such as: names, email addresses, phone numbers, or any other identifiable information. That being said, the app makes use of third-party services that may collect information used to identify you."
                + "\n\n" + "Currently, Google Cloud Messaging Service; hereafter referred to as GCM, is one of the functionalities being used in the API. All data being collected is limited to GCM and what is required by the service. The Gurbani School makes use of GCM in order to send push notifications to app users. These notifications may include, but are not limited to, announcements and updates with regards to The Gurbani School. Data collected using GCM is not retained, nor used by The Gurbani School in any way outside of sending notifications using the GCM web console provided in the Firebase suite of services, and does not include Personally Identifiable Information. You have the option to opt-out of receiving notifications by declining the prompt that will appear on first use on both Android and iOS devices."
                + "\n\n" + "Advertising Identifiers: Cookies and Advertising Identifiers (including Android Advertising ID and Advertising Identifier for iOS) are files with a small amount of data that are commonly used as anonymous unique identifiers. These are stored on your device\u2019s internal memory and are used to identify your device or browser when using various online services. The Gurbani School does not use these identifiers explicitly. However, the third-party APIs and libraries used in the app (Google Admob and unity ads) may use these identifiers to collect information and improve their services. You have the option to opt-out of the data collection via identifiers by making use of device advertising settings on Android and iOS."
                + "\n\n" + "Apart from its use of the Firebase API and Advertising Identifiers, the app does not currently collect any Personally Identifiable Information. Information collected by the Firebase API and Advertising Identifier are not retained on The Gurbani School servers."
                + "\n\n" + "Data Storage: Since we do not collect any data from our users, we do not store any personal information on our servers or any other storage systems."
                + "\n\n" + "Permissions: Our App may request certain permissions on your Android or iOS device to ensure proper functioning and user experience. However, these permissions are solely related to the app's functionality and do not involve data collection or processing. We do not use any permissions to access your personal data or sensitive information."
                + "\n\n" + "Advertisements: Our app does display third-party advertisements. However, we do not collect and share any data with advertisers. We use Google Admob and unity ads to display adverstiments. User may refer to Google Admob and unity ads privicy and data collection policy on advertisment page."
                + "\n\n" + "In-App Purchases: Our app may offer in-app purchases for additional features or content. Any payment processing for these purchases is handled by the respective app store (e.g., Google Play Store, Apple App Store) and not by us. We do not collect or store any payment information."
                + "\n\n" + "Third-Party Services: Our app does integrate with third-party services that would collect or process user data. There services are listed above in the data collection section of this policy"
                + "\n\n" + "Children's Privacy: Protecting children's privacy is of utmost importance to us. Our app is intended for general audiences and does not knowingly collect any personal information from children under the age of 13. If we become aware that a child under 13 has provided us with personal information, we will take immediate steps to delete such information from our records. If you are a parent or guardian and you are aware that your child has provided us with personal information, please contact us so that we may take the necessary steps to protect their privacy."
                + "\n\n" + "Security: Even though we do not collect or store any user data, we still take reasonable measures to ensure the security of our app and the safety of our users."
                + "\n\n" + "Links to other sites: Our app may contain links to other sites. If you click on a third-party link, you will be directed to that site. Note that these external sites are not operated by us. Therefore, we strongly advise you to review the privacy policy of these websites. We have no control over and assume no responsibility for the content, privacy policies, or practices of any third-party sites or services."
                + "\n\n" + "This policy might change without any notice, any changes will be posted within the app or on our website. Users are responsiable for reviewing this policy periodically."
                + "\n\n" + "Contact Us: If you have any questions or concerns about this privacy policy or The Gurbani School - Sundar Gutka, please contact us at by links provided in our apps. By using our app, you agree to the terms of this Privacy Policy. If you do not agree with these terms, please do not use the app."
                + "\n\n" + "Thank you for choosing The Gurbani School - Sundar Gutka! We hope you have a wonderful learning experience without any privacy worries.");
        // Like the other sections, the whole policy is one list element rather than one element
        // per paragraph, so the paragraphs are divided only by the newlines in the string.
        sections.put("Privacy Policy", pp);

        // This list holds one body: English paragraphs followed by paragraphs written entirely as
        // Unicode escapes.
        List<String> tp = new ArrayList<>();
        tp.add("The Gurbani School is not a charity and is funded solely through ad revenue and in-app purchases. We have a strict no-donation policy and do not accept donations in any form. If anyone requests a donation on behalf of Gurbani School, please report it via the feedback section.  \n\nIn accordance with UK regulations, only registered charities can legally solicit and accept donations. As per the **Charities Act 2011**, organizations that are not registered charities must not misrepresent themselves or collect funds under the pretense of being a charitable entity.\n\n\u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a15\u0a4b\u0a08 \u0a1a\u0a48\u0a30\u0a3f\u0a1f\u0a40 \u0a28\u0a39\u0a40\u0a02 \u0a39\u0a48 \u0a05\u0a24\u0a47 \u0a07\u0a39 \u0a38\u0a3f\u0a30\u0a2b\u0a3c \u0a07\u0a38\u0a3c\u0a24\u0a3f\u0a39\u0a3e\u0a30\u0a3e\u0a02 \u0a26\u0a40 \u0a06\u0a2e\u0a26\u0a28 \u0a05\u0a24\u0a47 \u0a07\u0a28-\u0a10\u0a2a \u0a16\u0a30\u0a40\u0a26\u0a3e\u0a02 \u0a30\u0a3e\u0a39\u0a40\u0a02 \u0a1a\u0a32\u0a3e\u0a07\u0a06 \u0a1c\u0a3e\u0a02\u0a26\u0a3e \u0a39\u0a48\u0964 \u0a05\u0a38\u0a40\u0a02 \u0a38\u0a16\u0a24 \u0a28\u0a3e-\u0a26\u0a3e\u0a28 \u0a28\u0a40\u0a24\u0a40 \u0a26\u0a3e \u0a2a\u0a3e\u0a32\u0a23 \u0a15\u0a30\u0a26\u0a47 \u0a39\u0a3e\u0a02 \u0a05\u0a24\u0a47 \u0a15\u0a3f\u0a38\u0a47 \u0a35\u0a40 \u0a24\u0a30\u0a40\u0a15\u0a47 \u0a28\u0a3e\u0a32 \u0a26\u0a3e\u0a28 \u0a38\u0a35\u0a40\u0a15\u0a3e\u0a30 \u0a28\u0a39\u0a40\u0a02 \u0a15\u0a30\u0a26\u0a47\u0964 \u0a1c\u0a47\u0a15\u0a30 \u0a15\u0a4b\u0a08 \u0a35\u0a3f\u0a05\u0a15\u0a24\u0a40 \u0a17\u0a41\u0a30\u0a2c\u0a3e\u0a23\u0a40 \u0a38\u0a15\u0a42\u0a32 \u0a26\u0a47 \u0a28\u0a3e\u0a2e '\u0a24\u0a47 \u0a26\u0a3e\u0a28 \u0a2e\u0a70\u0a17\u0a26\u0a3e \u0a39\u0a48, \u0a24\u0a3e\u0a02 \u0a15\u0a3f\u0a30\u0a2a\u0a3e \u0a15\u0a30\u0a15\u0a47 \u0a07\u0a38 \u0a28\u0a42\u0a70 \u0a2b\u0a40\u0a21\u0a2c\u0a48\u0a15 \u0a38\u0a48\u0a15\u0a38\u0a3c\u0a28 \u0a30\u0a3e\u0a39\u0a40\u0a02 \u0a30\u0a3f\u0a2a\u0a4b\u0a30\u0a1f \u0a15\u0a30\u0a4b\u0964  \n\n\u0a2f\u0a42\u0a15\u0a47 \u0a28\u0a3f\u0a2f\u0a2e\u0a3e\u0a02 \u0a2e\u0a41\u0a24\u0a3e\u0a2c\u0a15, \u0a38\u0a3f\u0a30\u0a2b\u0a3c \u0a30\u0a1c\u0a3f\u0a38\u0a1f\u0a30\u0a21 \u0a1a\u0a48\u0a30\u0a3f\u0a1f\u0a40\u0a06\u0a02 \u0a39\u0a40 \u0a15\u0a3e\u0a28\u0a42\u0a70\u0a28\u0a40 \u0a24\u0a4c\u0a30 '\u0a24\u0a47 \u0a26\u0a3e\u0a28 \u0a07\u0a15\u0a71\u0a24\u0a30 \u0a15\u0a30 \u0a38\u0a15\u0a26\u0a40\u0a06\u0a02 \u0a39\u0a28\u0964 **\u0a1a\u0a48\u0a30\u0a3f\u0a1f\u0a40 \u0a10\u0a15\u0a1f 2011** \u0a05\u0a28\u0a41\u0a38\u0a3e\u0a30, \u0a1c\u0a4b \u0a38\u0a70\u0a17\u0a20\u0a28 \u0a30\u0a1c\u0a3f\u0a38\u0a1f\u0a30\u0a21 \u0a1a\u0a48\u0a30\u0a3f\u0a1f\u0a40 \u0a28\u0a39\u0a40\u0a02 \u0a39\u0a28, \u0a09\u0a39 \u0a06\u0a2a\u0a23\u0a47 \u0a06\u0a2a \u0a28\u0a42\u0a70 \u0a1a\u0a48\u0a30\u0a3f\u0a1f\u0a40 \u0a26\u0a71\u0a38 \u0a28\u0a39\u0a40\u0a02 \u0a38\u0a15\u0a26\u0a47 \u0a05\u0a24\u0a47 \u0a28\u0a3e \u0a39\u0a40 \u0a07\u0a38 \u0a28\u0a3e\u0a02 '\u0a24\u0a47 \u0a27\u0a28 \u0a07\u0a15\u0a71\u0a24\u0a30 \u0a15\u0a30 \u0a38\u0a15\u0a26\u0a47 \u0a39\u0a28\u0964  \n\n\u0917\u0941\u0930\u092c\u093e\u0928\u0940 \u0938\u094d\u0915\u0942\u0932 \u0915\u094b\u0908 \u091a\u0948\u0930\u093f\u091f\u0940 \u0928\u0939\u0940\u0902 \u0939\u0948 \u0914\u0930 \u0907\u0938\u0915\u093e \u0938\u0902\u091a\u093e\u0932\u0928 \u0915\u0947\u0935\u0932 \u0935\u093f\u091c\u094d\u091e\u093e\u092a\u0928 \u0930\u093e\u091c\u0938\u094d\u0935 \u0914\u0930 \u0907\u0928-\u0910\u092a \u0916\u0930\u0940\u0926\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u0939\u092e \u0938\u0916\u094d\u0924 \u0928\u094b-\u0921\u094b\u0928\u0947\u0936\u0928 \u0928\u0940\u0924\u093f \u0915\u093e \u092a\u093e\u0932\u0928 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0914\u0930 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u093e \u0926\u093e\u0928 \u0938\u094d\u0935\u0940\u0915\u093e\u0930 \u0928\u0939\u0940\u0902 \u0915\u0930\u0924\u0947\u0964 \u092f\u0926\u093f \u0915\u094b\u0908 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0917\u0941\u0930\u092c\u093e\u0928\u0940 \u0938\u094d\u0915\u0942\u0932 \u0915\u0947 \u0928\u093e\u092e \u092a\u0930 \u0926\u093e\u0928 \u092e\u093e\u0902\u0917\u0924\u093e \u0939\u0948, \u0924\u094b \u0915\u0943\u092a\u092f\u093e \u0907\u0938\u0947 \u092b\u0940\u0921\u092c\u0948\u0915 \u0938\u0947\u0915\u094d\u0936\u0928 \u0915\u0947 \u092e\u093e\u0927\u094d\u092f\u092e \u0938\u0947 \u0930\u093f\u092a\u094b\u0930\u094d\u091f \u0915\u0930\u0947\u0902\u0964  \n\n\u092f\u0942\u0915\u0947 \u0928\u093f\u092f\u092e\u094b\u0902 \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930, \u0915\u0947\u0935\u0932 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091a\u0948\u0930\u093f\u091f\u0940 \u0939\u0940 \u0915\u093e\u0928\u0942\u0928\u0940 \u0930\u0942\u092a \u0938\u0947 \u0926\u093e\u0928 \u092e\u093e\u0902\u0917 \u0914\u0930 \u0938\u094d\u0935\u0940\u0915\u093e\u0930 \u0915\u0930 \u0938\u0915\u0924\u0940 \u0939\u0948\u0902\u0964 **\u091a\u0948\u0930\u093f\u091f\u0940 \u090f\u0915\u094d\u091f 2011** \u0915\u0947 \u0924\u0939\u0924, \u091c\u094b \u0938\u0902\u0917\u0920\u0928 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u091a\u0948\u0930\u093f\u091f\u0940 \u0928\u0939\u0940\u0902 \u0939\u0948\u0902, \u0935\u0947 \u0938\u094d\u0935\u092f\u0902 \u0915\u094b \u091a\u0948\u0930\u093f\u091f\u0940 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u092a\u094d\u0930\u0938\u094d\u0924\u0941\u0924 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0914\u0930 \u0928 \u0939\u0940 \u0907\u0938 \u0906\u0927\u093e\u0930 \u092a\u0930 \u0927\u0928 \u090f\u0915\u0924\u094d\u0930 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\u0964  \n");
        sections.put("Transparency Policy", tp);
        // Nothing here keeps or caches the map, so each call repeats the whole construction and
        // returns a new instance.
        return sections;
    }
}
