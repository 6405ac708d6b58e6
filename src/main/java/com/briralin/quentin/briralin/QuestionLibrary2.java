/*
 * Holds a fixed question bank for a questionnaire: 103 question strings and, in a parallel array,
 * three answer labels for each question. A caller passes one index to getQuestion and to the three
 * getChoice methods to get a question and its options together. Entry i of mQuestions and row i of
 * mChoice must therefore stay aligned; inserting or removing an entry in only one array shifts
 * every later pairing. Valid indexes run from 0 to 102, and any other index makes the array access
 * throw ArrayIndexOutOfBoundsException. No code in the class changes the arrays after
 * construction.
 */
package com.briralin.quentin.briralin;

/**
 * Both arrays are instance fields rather than static ones, so each new QuestionLibrary2 builds its
 * own copies. Callers can create one with the default constructor and query it by index.
 */
public class QuestionLibrary2 {

    /**
     * Entries that end with a colon are sentence openers completed by their choices. For example,
     * index 37, "Votre lune de miel se déroulerait à:", pairs with row 37: "Venise", "Paris",
     * "Shanghai". The other entries are direct questions. Strings are returned verbatim, including
     * trailing spaces such as the one after "Aimez-vous plutôt:" at index 6.
     */
    private String mQuestions[] = {

            "Avez-vous déjà pensé à votre partenaire aujourd'hui?",
            "Hésitez-tu entre plusieurs amoureux(ses)?",
            "Avez-vous embrassé vote amoureux(se) aujourd'hui?",
            "Avez-vous été jaloux(ses) de quelqu'un d'autres?",
            "Ton amoureux(se) t'a-t-il déjà souri aujourd'hui?",
            "Te jetterais-tu dans les bras de ton amoureux(se)?",
            "Aimez-vous plutôt: ",
            "Feriez-vous le tour du monde avec votre partenaire?",
            "Combien de fois avez-cous croisé la personne que tu aimes aujourd'hui?",
            "Seriez-vous prêt à tout laisser tomber pour lui/elle?",
            "Parlez-vous de votre amoureux(se) à vos amis?",
            "Etes-vous en couple?",
            "Avez-vous déjà fait un cadeau à votre amoureux(se)?",
            "Avez-tu déjà tenu la main de votre  amoureux(se)?",
            "Combien de fois avez-vous parlé à votre partenaire aujourd'hui?",
            "Partagez-vous beaucoup de chose avec votre amoureux(se)?",
            "Etes-vous proche de votre amoureux?",
            "Vous êtes-vous remarqué en même temps?",
            "Etes-vous prêts à vous marier avec votre amoureux(se)?",
            "Etes-vous prêts à avoir des enfants avec votre amoureux(se)?",
            "Préfèrez-vous faire le premier pas?",
            "Etes-vous timides?",
            "Partageriez-vous ves rêves avec lui/elle?",
            "Ferais-tu ta vie avec ton amoureux(se)?",
            "Avez-vous eu un moment en tête à tête aujourd'hui?",
            "Avez-vous plusieurs amoureux(ses)?",
            "Avez-vous le numéro de téléphone de votre amoureux(se)?",
            "As-tu déjà voyagé avec lui/elle?",
            "Avez-vous les mêmes gouts musicaux? ",
            "Combien de fois es-tu allé chez votre amoureux(se)? ",
            "As-tu une différence d'age avec votre amoureux(se)?",
            "As-tu déjà dis un secret à ton amoureux(se)?",
            "As-tu croisé un regard avec lui/elle aujourd'hui?",
            "Connait-il/elle tes sentiments?",
            "As-tu entendu 'Je t'aime' aujourd'hui?",
            "Etes-vous sûrs de vos sentiments?",
            "L'amour idéal: ",
            "Votre lune de miel se déroulerait à:",
            "Ta plus longue histoire a duré:",
            "La Saint-Valentin est: ",
            "Avez-vous rencontré l'homme/la femme de ta vie?",
            "La couleur de l'amour est:",
            "Pour vous, l'amour est:",
            "La personne que vous aimez doit-elle être: ",
            "Donnerais-tu une seconde chance à votre partenaire?",
            "Etes-vous Séducteur/Séductrice?",
            "Avoueriez-vous tout à votre amoureux(se)?",
            "Avant un rendez-vous amoureux:",
            "Si on vous fait un compliment amoureux:",
            "Que préférez-vous chez votre amoureux(se)?",
            "Si votre amoureux(se) ne s'intéresse pas à vous:",
            "Si votre amoureux(se) a déjà eu d'autres aventures:",
            "As-tu séduit la personne que tu aimes aujourd'hui?",
            "Votre amoureux(se) regarde son téléphone:",
            "Après une dispute:",
            "Si votre amoureux(se) s'absente:",
            "Combien de fois appelles-tu ton amoureux(se) par jour?",
            "La journée idéale:",
            "Il/Elle parle à quelqu'un d'autre:",
            "Aimes-tu être célibataire?",
            "Après une rupture:",
            "Vous ne prenez aucune décision sans lui/elle?",
            "Combien de textos lui envoies-tu par jour?",
            "Même absent quelques heures, il/elle vous manque?",
            "Vous sentez-vous perdus sans lui/elle?",
            "Etes-vous prêts à faire des folies pour lui/elle?",
            "Il/Elle est ce que tu as de plus précieux?",
            "Il/Elle peut tout vous demander, tu ne refuseras jamais?",
            "Tu te sens nul(le) sans lui/elle?",
            "Te donne-t-il/elle confiance en toi?",
            "Quand ton amoureux(se) est heureux(se), tu l'es aussi?",
            "Tu as promis de ne jamais le (la) tromper",
            "Rêves-tu de ton amoureux(se) la nuit?",
            "Rien n’est trop beau pour votre partenaire?",
            "Tu n'es jamais plus heureux(se) que dans ses bras?",
            "Votre meilleur(e) ami(e) est de nouveau en couple:",
            "Ton amoureux(se) te regarde:",
            "Pour toi, Amour rime avec:",
            "Tu te retrouves à coté d'un(e) bel(le) inconnu(e):",
            "As-tu encore des sentiments pour ton ex?",
            "Le hasard vous réunit:",
            "L'amour dure-t-il éternellement?",
            "Il/Elle annule votre rendez-vous:",
            "Un autre mot pour Amour",
            "La dernière fois que vous vous êtes retrouvés à deux?",
            "Au cinéma:",
            "Quand il/elle vous regarde, es-tu troublé(e)?",
            "Penses-tu avoir de la chance de l'avoir rencontré?",
            "Es-tu exigent(e) en sentiments?",
            "La dernière fois que tu as flirté:",
            "Penses-tu souvent à ton amoureux(se)?",
            "Avez-vous beaucoup de goûts en commun?",
            "Le présenterais-tu à ta famille?",
            "Si on vous déconseille de tomber amoureux de lui/elle:",
            "Crains-tu de lui déplaire?",
            "Etre aimé c'est:",
            "Il/Elle vous parle de ses ex:",
            "Si quelque chose te déplais:",
            "L'amour doit être:",
            "S'il/elle ne dit rien:",
            "En sa compagnie:",
            "Doutez-vous de votre amour?",
            "Vos sentiments pour lui/elle sont:",



    };

    /**
     * Every row holds exactly three labels, matching the fixed columns 0, 1 and 2 used by the
     * getters; a shorter row would make getChoice3 throw for that index. Rows repeat freely, and
     * "Oui", "Peut-être", "Non" appears several times. In many rows the first label is the most
     * affirmative answer, but not in all. Row 101, which answers "Doutez-vous de votre amour?",
     * starts with "Jamais", so a label's position has no uniform meaning. Some labels begin with a
     * space, such as " Aucune fois", and are returned unchanged.
     */
    private String mChoice[][] = {
            {"Oui", "Peut-être", "Non"},
            {"Oui", "C'est compliqué", "Non"},
            {"Oui", "J'aimerais bien", "Non malheureusement"},
            {"Oui", "Peut-être", "Pas du tout"},
            {"Oui", "Peut-être", "Non"},
            {"Sans hésiter", "Je ne sais pas", "Pas du tout"},
            {"A la folie", "Passionnement", "Pas du tout"},
            {"Sans réfléchir", "A voir", "Non"},
            {"+ de 5 fois", "Entre 1 et 5", " Aucune fois"},
            {"Absolument", "Peut-être pas tout", "Non"},
            {"Oui", "C'est compliqué", "Non"},
            {"J'en suis sûr", "C'est possible", "Non"},
            {"Oui", "J'aimerais bien", "Non malheureusement"},
            {"Oui", "Je ne m'en souviens pas", "Non"},
            {"Beaucoup de fois", "Régulièrement", "Pas du tout"},
            {"Plutôt oui", "Un certain nombre", "Pas tant que ça"},
            {"Extrêment proche", "Normalement", "Pas du tout"},
            {"Oui", "Peut-être", "Je ne sais pas"},
            {"Absolument", "Peut-être", "Trop tôt pour le dire"},
            {"Absolument", "Peut-être", "Trop tôt pour le dire"},
            {"Oui", "Peut-être", "Je ne sais pas"},
            {"Beaucoup", "Pas vraiment", "Non"},
            {"Sans hésiter", "Je ne sais pas", "Pas du tout"},
            {"J'adorerais", "L'avenir nous le dira", "Je ne sais pas"},
            {"Oui!", "C'est compliqué", "Non malheureusement"},
            {"Oui", "C'est compliqué", "Non"},
            {"Oui", "Oui mais...", "Non"},
            {"Oui", "Seulement en rêve", "Non"},
            {"Oui", "C'est possible", "Non"},
            {"+ de 5 fois", "Entre 1 et 5", " Aucune fois"},
            {"Je ne pense pas", "C'est compliqué", "Je trouve que oui"},
            {"Plein de fois", "Pas tellement", "Non pas encore"},
            {"Oui", "Peut-être", "Pas du tout"},
            {"Oui", "Je ne sais pas", "Non"},
            {"Oui", "Peut-être", "Je ne m'en souviens pas"},
            {"Totalement", "Je ne sais pas", "Pas vraiment"},
            {"N'appparait qu'une seule fois", "Je le décide", "N'existe pas"},
            {"Venise", "Paris", "Shanghai"},
            {"N'est pas encore finie", "Quelques mois", "Pas très longtemps"},
            {"Le meilleur jour de l'année", "Agréable", "Un jour comme un autre"},
            {"Je le pense", "Je ne sais pas", "Pas encore"},
            {"Rouge", "Or", "Blanc"},
            {"Vital", "Important", "Sans importance"},
            {"Passionnée", "Romantique", "Indifférente"},
            {"Oui", "C'est compliqué", "Non"},
            {"Oui", "Un peu", "Non"},
            {"Sans hésiter", "Je ne sais pas", "Pas du tout"},
            {"Je prépare tout", "Je n'en fais pas trop", "J'improvise"},
            {"Je rougis", "Je remercie", "Je l'ignore"},
            {"Tout en lui", "Son physique", "Sa personnalité"},
            {"J'insiste", "J'attends la bonne occasion", "Je laisse tomber"},
            {"Cela ne me dérange pas", "Cela me fait hésiter", "Cela me gène"},
            {"Oui", "C'est compliqué", "Non"},
            {"Cela ne me dérange pas", "Je veux savoir", "Je lui demande plus de détails"},
            {"Tu lui pardonnes", "Tu ne dis rien", "Tu es en colère"},
            {"Je suis triste", "J'attends son retour", "Cela ne me dérange pas"},
            {"+ de 5 fois", "Entre 1 et 5", " Aucune fois"},
            {"Dans ses bras", "Proche de lui/elle", "Pensez à vous"},
            {"Cela ne me dérange pas", "Je veux savoir pourquoi", "Je suis jaloux(se)"},
            {"Absolument pas", "Cela ne me dérange pas", "J'ai besoin de mon espace"},
            {"Tu cherches quelqu'un d'autre", "Tu penses à ton ex", "Je préfère rester seul(e)"},
            {"Oui", "C'est compliqué", "Non"},
            {"+ de 5 fois", "Entre 1 et 5", " Aucun"},
            {"Absolument", "Je ne sais pas", "Pas du tout"},
            {"Oui", "Je ne sais pas", "Non"},
            {"Sans hésiter", "Je ne sais pas", "Non"},
            {"Oui", "C'est compliqué", "Non"},
            {"Oui", "Je ne sais pas", "Non"},
            {"Oui", "Peut-être", "Non"},
            {"Absolument", "Je ne sais pas", "Pas du tout"},
            {"Oui", "C'est compliqué", "Non"},
            {"Sans réfléchir", "A voir", "Non"},
            {"Oui", "Je ne me souviens plus", "Non"},
            {"C'est vrai", "Peut-être", "Non"},
            {"C'est vrai", "Je ne sais pas", "Non"},
            {"Je la félicite", "Je ne dis rien", "Je suis jalous(e)"},
            {"Tu lui souris", "Tu la/le regarde dans les yeux", "Tu fais semblant de rien"},
            {"Passion", "Complémentarité", "Fragilité"},
            {"Tu commences à discuter", "Tu lui lances des regards", "Tu l'ignores"},
            {"Oui", "Je ne sais pas", "Pas du tout"},
            {"C'est le destin", "La chance", "Je l'ignore"},
            {"Oui", "J'aimerais bien", "Non malheureusement"},
            {"Cela ne me dérange pas", "Je veux savoir pourquoi", "Je le prends mal"},
            {"Passion", "Emotion", "Sensation"},
            {"Moins de quelques heures", "Moins de quelques jours", "Plus d'un mois"},
            {"Peut-importe le film", "On se met d'accord", "Je choisi le film"},
            {"Totalement", "Un peu", "Pas du tout"},
            {"Oui", "Ca dépend des jours", "Non"},
            {"Oui", "Ca dépend des jours", "Non"},
            {"C'était très agréable", "J'ai joué le jeu", "Je n'ai rien ressenti"},
            {"Tous les jours", "De temps en temps", "Je ne sais pas"},
            {"Oui", "Je ne sais pas", "Non"},
            {"Oui", "Je ne sais pas", "Non"},
            {"Seuls mes sentiments compte", "J'hésite", "Je laisse tomber"},
            {"Non", "Je ne sais pas", "Je n'ai pas confiance en moi"},
            {"Indispensable", "Se sentir bien", "Sans plus"},
            {"Je veux en savoir plus", "C'est gênant", "Je m'énerve"},
            {"Je le partage", "J'essaye d'en parler", "Je le garde pour moi"},
            {"Intense", "Sans prise de tête", "Compliqué"},
            {"Je parle en premier", "J'attire l'attention", "J'attends"},
            {"Mon coeur bat très vite", "Je profite de l'instant", "Je réfléchis à tout"},
            {"Jamais", "De temps en temps", "Tout le temps"},
            {"Certains", "Passagers", "Incertains"},


    };

    /**
     * Returns the question text at index a; pass the same index to the getChoice methods to get
     * its options.
     */
    public String getQuestion(int a) {
        return mQuestions[a];
    }
    /**
     * Column 0 of row a, the first option shown for question a.
     */
    public String getChoice1(int a) {
        return mChoice[a][0];
    }
    /**
     * Column 1 of row a, the middle option.
     */
    public String getChoice2(int a) {
        return mChoice[a][1];
    }
    /**
     * Column 2 of row a; together with the two getters above, it yields the whole row in order.
     */
    public String getChoice3(int a) {
        return mChoice[a][2];
    }
}
