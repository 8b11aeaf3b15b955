package ru.solberen.spades;

import android.app.Activity;
import android.view.View;

public class MainActivity extends Activity {
    /**
     * Every card array here is 1-based and index 0 is unused. Card strings have the suit at index
     * 1 and the rank before it. substring(1, 2) throws on any entry shorter than 2 characters.
     */
    public class GraphicsView extends View{
        byte FHod;
        String[][] cards_i;
        /**
         * Indexed by seat 1 to 4. MakeTorg treats 20 as a seat that has not bid yet.
         */
        byte[] Zak;

        public boolean MakeTorg(byte Wh, byte LZakaz) {
            // 	Function - бот оценивает карты игрока и делает заказ взяток.
            // 	Parameters:
            // 	Result
            // 	Wh - номер игрока от 1 до 4
            // 	LZakaz - если не 20, заказ берётся из него

            String[] Masti = {"#", "ч", "б", "к", "п"};
            double Ozenka;
            boolean Result = true;
            double[] Oz = new double[5];
            double[] Miz = new double[5];

            int I;
            for (I = 1; I <= 3; I++) {
                // Spades take element 1 of Set_Num_Comb's result and the other suits take element
                // 2.
                Oz[I] = Set_Num_Comb(cards_i[Wh],  Masti[I])[2];
            }
            I = 4;
            Oz[I] = Set_Num_Comb(cards_i[Wh],  Masti[I])[1];// по пикам
            Ozenka = Oz[1] + Oz[2] + Oz[3] + Oz[4];
            int J;
            final byte FieldLength = 4;// длина мастей - "#чбкп"
            byte[] Masti1 = new byte[FieldLength + 1];
            double Plus, KL1, KL2, KL3;
            for (J = 1; J <= FieldLength; J++) {
                Masti1[J] = 0;
            }
            for (I = 1; I <= 13; I++) {
                for (J = 1; J <= FieldLength; J++) {
                    if(cards_i[Wh][I].substring(1, 2).equals(Masti[J])) {
                        Masti1[J]++;
                    }
                }
            }
            Plus = 0;
            // Only the first of suits 1 to 3 that matches any rule sets Plus, because of the
            // break. With 3 spades, a two-card first suit gives 0.4 even if a later suit is void,
            // which would have given 1.
            for (I = 1; I <= FieldLength - 1; I++) {
                // Добавка за короткую масть при длинных пиках
                if ((Masti1[I] == 0) & (Masti1[4] >= 5)) {
                    Plus = 1.4;
                    break;
                }
                if ((Masti1[I] == 0) & (Masti1[4] >= 4)) {
                    Plus = 1.2;
                    break;
                }
                if ((Masti1[I] == 0) & (Masti1[4] >= 3)) {
                    Plus = 1;
                    break;
                }
                if ((Masti1[I] == 1) & (Masti1[4] >= 5)) {
                    Plus = 0.8;
                    break;
                }
                if ((Masti1[I] == 1) & (Masti1[4] >= 3)) {
                    Plus = 0.6;
                    break;
                }
                if ((Masti1[I] == 2) & (Masti1[4] >= 3)) {
                    Plus = 0.4;
                    break;
                }
            }
            Ozenka += Plus;
            // When the fractional part is 0.2 or less, 0.3 is taken off so the truncating cast
            // below lands one lower: 4.1 gives 3.8 and then 3, 4.0 gives 3.7 and then 3, while 4.5
            // stays 4. A total under 0.3 goes negative here and is truncated toward zero, and the
            // clamp below then raises it to 1.
            if (Ozenka - (byte) Ozenka <= 0.2) {
                Ozenka -= 0.3;
            }
            (Zak[Wh]) = (byte)Ozenka;
            // This keeps the bid within 1 to 13 before partner and table adjustments. Only the nil
            // check further down can set it to 0.
            if (Zak[Wh] <= 0) {
                Zak[Wh] = 1;
            }
            if (Zak[Wh] >= 14) {
                Zak[Wh] = 13;
            }

            // Seats 1 and 3 are paired here, and 2 and 4 below. Once the partner has bid (not 20),
            // the pair's total is capped at 13. With the partner at 6 and this hand at 9, the bid
            // becomes 7. Seat 4 has no cap in this method.
            if ((Wh == 1) & ((Zak[3]) != 20)  &
                    (((Zak[Wh]) + (Zak[3])) >=14)) {
                (Zak[Wh]) = (byte)(13-(Zak[3]));
            }
            if ((Wh == 2) & ((Zak[4]) != 20) &
                    (((Zak[Wh]) + (Zak[4])) >=14)) {
                (Zak[Wh]) = (byte)(13-(Zak[4]));
            }
            if ((Wh == 3) & ((Zak[1]) != 20) &
                    (((Zak[Wh]) + (Zak[1])) >=14)) {
                (Zak[Wh]) = (byte)(13-(Zak[1]));
            }

            // Since & binds tighter than |, this reads as three (FHod, Wh) pairs: (2,1), (3,2) and
            // (4,3). For those pairs the bid is cut when the table total is high. With others at
            // 4+3+3 and an own bid of 4, the total is 14, so the bid drops to 2.
            if (((FHod == 2) & (Wh == 1 ) | (Wh == 2) & (FHod == 3)) |
                    ((Wh == 3) & (FHod == 4))) {
                // игрок заказывает последним - при большой сумме заказов уменьшаем свой
                if (((Zak[1]+Zak[2]+Zak[3]+Zak[4])>=14) & ((Zak[Wh])>=3)) {
                    (Zak[Wh]) = (byte)((Zak[Wh])-2);
                }
                else if (((Zak[1]+Zak[2]+Zak[3]+Zak[4])>=13) & ((Zak[Wh])>=2)) {
                    (Zak[Wh]) = (byte)((Zak[Wh]) - 1);
                }
            }
            // Заполняем Miz: 0 - в масти достаточно мелких карт для заказа ноля

            for (I = 1; I <=  4; I++) {
                Miz[I]=1;
            }
            for (I = 1; I <= 4; I++) {
                KL1 = 0;
                KL2 = 0;
                KL3 = 0;
                for (J = 1; J <= 13; J++) {
                    // The matches compare the whole card string, rank character plus suit, so a
                    // card counts only if both characters match exactly.
                    if ((cards_i[Wh][J].equals(("2") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("3") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("4") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("5") + (Masti[I])))) {
                        KL1++; // младшие карты
                    }
                }
                for (J = 1; J <= 13; J++) {
                    if ((cards_i[Wh][J].equals(("6") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("7") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("8") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("9") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("1") + (Masti[I])))) {
                        KL2++;// средние карты
                    }
                }
                for (J = 1; J <= 13; J++) {
                    if ((cards_i[Wh][J].equals(("В") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("Д") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("К") + (Masti[I])))
                            | (cards_i[Wh][J].equals(("Т") + (Masti[I])))) {
                        KL3++;// старшие карты
                    }
                }
                // A suit with no cards has all counts 0, and that always matches the last rule in
                // each branch, so a void never blocks nil. Spades pass only with no high cards and
                // few middle ones.
                if (I <=3) {
                    if ((KL3 >= 0) & (KL1 == 4) & (KL2 >= 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 >= 0) & (KL1 == 3) & (KL2 >= 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 <= 2) & (KL1 == 3) & (KL2 >= 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 >= 0) & (KL1 == 2) & (KL2 >= 2)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 <= 3) & (KL1 == 2) & (KL2 == 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 2) & (KL2 == 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 1) & (KL2 >= 3)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 <= 1) & (KL1 == 1) & (KL2 == 2)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 1) & (KL2 <= 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 0) & (KL2 <= 3)) {
                        Miz[I] = 0;
                    }
                }
                if (I == 4) {
                    if ((KL3 == 0) & (KL1 == 4) & (KL2 == 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 3) & (KL2 == 0)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 2) & (KL2 <= 1)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 1) & (KL2 <= 2)) {
                        Miz[I] = 0;
                    }
                    if ((KL3 == 0) & (KL1 == 0) & (KL2 <= 1)) {
                        Miz[I] = 0;
                    }
                }
            }
            // A nil bid needs every suit marked 0. Miz only ever holds 0 or 1, so < 0.2 tests for
            // 0.
            if (((Miz[1] < 0.2) & (Miz[2] < 0.2) & (Miz[3] < 0.2)) & (Miz[4] < 0.2)) {
                Zak[Wh] = 0;
            }
            // An explicit bid overrides everything computed above, including a nil. The estimate
            // still runs in full, and Result is always true.
            if ( LZakaz != 20) {
                Zak[Wh] = LZakaz;
            }
            return Result;
        }



        public byte MaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - итог - максимальное значение Dost среди карт масти Mastt
            // 	Parameters:
            // 	Result
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. ]
            byte Result = 0;
            byte I, J;
            // The result is the highest Dost value, searched from 13 down, among cards of Mastt.
            // Values outside 1 to 13 are never found, and the result is 0 when the suit is absent.
            for (I = 13; I >= 1; I--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == I) & (Ruki[J].substring(1, 2).equals(Mastt))) {
                        return I;
                    }
                }
            }
            return Result;
        }

        public byte MinDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // Function - итог - минимальное значение Dost среди карт масти Mastt
            // 	Parameters:
            byte Result = 0;
            byte I, J;
            // The result is the lowest Dost value in 1 to 13 for the suit, and 0 when the suit is
            // absent.
            for (I = 1; I <= 13; I++) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == I) & (Ruki[J].substring(1, 2).equals(Mastt))) {
                        return I;
                    }
                }
            }
            return Result;
        }

        public String FindCardIMaxD(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - итог -  возвращает(итог) ту карту масти Mastt, которая имеет наибольшее
            // значение в множестве Dost
            // 	Parameters:
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Result
            String Result = "##";
            byte D;
            int J;
            // The result is "##" when no card of Mastt has a Dost value in 1 to 13.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D & (Ruki[J].substring(1, 2).equals(Mastt)))) {
                        return Ruki[J];
                    }
                }
            }
            return Result;
        }

        public byte FindCardJMaxD(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - итог -  возвращает(итог) тот  Dost [ J ],
            //который имеет наибольшее
            // значение среди карт масти Mastt
            // 	Parameters:
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Result
            byte Result = 0;
            byte D;
            int J;
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D) & (Ruki[J].substring(1, 2).equals(Mastt))) {
                        return Dost[J];
                    }
                }
            }
            return Result;
        }

        public boolean Is_Card(int K, String[] CardsI, String Card) {
            // 	Function - 	проверили и ответили существует ли такая карта в массиве
            // CardsI
            // 	Parameters:
            // 	K
            // 	1.. CardsI
            // 	Card

            boolean Result = false;
            int I;
            // The loop has no early exit, so all K entries from index 1 are always scanned.
            for (I = 1; I <= K; I++) {
                if (CardsI[I].equals(Card)) {
                    Result = true;
                }
            }
            return Result;
        }

        public boolean Is_Mast(int K, String[] CardsI, String mastt) {
            // 	Function - 	есть ли в CardsI карта масти mastt
            // 	Parameters:
            // 	K
            // 	1.. CardsI
            // 	mastt
            boolean Result = false;
            int I;
            for (I = 1; I <= K; I++) {
                // Suit "#" never matches, so asking for it always returns false.
                if (!mastt.equals("#") & (CardsI[I].substring(1, 2).equals(mastt))) {
                    return true;
                }
            }
            return Result;
        }



        public byte Max_Dost_Hods(String[] StolI, byte[] StolJ) {
            // 	Function - итог - максимальный номер среди карт на столе в масти первого хода
            // 	Parameters:
            // 	StolI [ 1.. ]
            // 	StolJ [ 1.. ]
            // 	Result
            String MastHod;
            byte J = 0;
            int I;
            // The lead suit comes from StolI[1]. Only values above 0 count, so the result is 0 if
            // no positive value is found.
            MastHod = StolI[1].substring(1, 2);
            for (I = 1; I <= 4; I++) {
                if (StolJ[I]>J & StolI[I].substring(1, 2).equals(MastHod)) {
                    J = StolJ[I];
                }
            }
            return J;
        }

        public byte Max_Dost_Hods2(String[] StolI, byte[] StolJ, String LKoz) {
            // 	Function- итог - максимальный номер среди карт на столе масти LKoz
            // 	Parameters:
            // 	StolI [ 1.. ]
            // 	StolJ [ 1.. ]
            byte J = 0;
            int I;
            for (I = 1; I <= 4; I++) {
                // The result is 0 when no card of LKoz is on the table.
                if (StolJ[I]>J & StolI[I].substring(1, 2).equals(LKoz)) {
                    J = StolJ[I];
                }
            }
            return J;
        }

        public byte Max_Dost_Hand(String[] HandI, byte[] HandJ, String Mast) {
            // 	Function - возвращаем максимальный номер данной масти
            // 	Parameters:
            // 	HandI [ 1.. ]
            // 	HandJ [ 1.. ]
            // 	Result
            byte J = 0;
            int I;
            for (I = 1; I <= 13; I++) {
                if (HandJ[I]>J & HandI[I].substring(1, 2).equals(Mast)) {
                    J = HandJ[I];
                }
            }
            return  J;
        }

        public byte Min_Dost_Hand(String[] HandI, byte[] HandJ, String Mast) {
            // 	Function - возвращаем минимальный номер данной масти, 0 - если масти нет
            // 	Parameters:
            // 	HandI [ 1.. ]
            // 	HandJ [ 1.. ]
            // 	Result
            byte J = 14;
            int I;
            for (I = 1; I <= 13; I++) {
                if (HandJ[I]<J & HandI[I].substring(1, 2).equals(Mast)) {
                    J = HandJ[I];
                }
            }
            byte Result = J;
            if (Result == 14) {
                Result = 0;
            }
            return Result;
        }

        public byte FindMaxDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - ищу номер карты с max Dost среди карт масти Mastt
            // 	Parameters:
            // 	Result
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            byte D;
            int J;
            byte Result = 0;
            // The result is the position 1 to 13 of the card, and 0 means none, since position 0
            // is unused.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D & (Ruki[J].substring(1, 2).equals(Mastt)))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindMinDostMast(String[] Ruki, byte[] Dost, String Mastt) {
            // 	Function - ищу номер карты с min Dost среди карт масти Mastt
            // 	Parameters:
            // 	Result
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            byte D;
            int J;
            byte Result = 0;
            for (D = 1; D <= 13; D++) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D & (Ruki[J].substring(1, 2).equals(Mastt)))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindMinDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
            // Function -  делаю, чтобы min ПРЕВЫШАЛ D
            // 	Parameters:
            // 	Result - > D
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Mastt
            // 	D
            byte D1;
            int J;
            byte Result = 1;
            // Dost[J] > D excludes D itself, so the result is the position of the smallest card
            // strictly above D. It is 1 when none qualifies, which is also a valid position.
            for (D1 = D; D1 <= 13; D1++) {
                for (J = 1; J <= 13; J++) {
                    if ((Dost[J] == D1) & (Ruki[J].substring(1, 2).equals(Mastt) & (Dost[J] > D))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindMaxDostMastX(String[] Ruki, byte[] Dost, String Mastt, byte D) {
            // Function - итог - делаю, чтобы max был МЕНЬШЕ D
            // 	Parameters:
            // 	Result < D
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	Mastt
            // 	D
            byte D1;
            int J;
            byte Result = 1;
            // This gives the position of the largest card strictly below D, and 1 when none
            // qualifies.
            for (D1 = D; D1 >= 1; D1--) {
                for (J = 1; J <= 13; J++) {
                    if (((Dost[J] == D1) & (Ruki[J].substring(1, 2).equals(Mastt)) & (Dost[J] < D))) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindBig(String[] Ruki, byte[] Dost, String LKoz) {
            // 	Function  - ищу максимальный Dost среди карт кроме козырных,
            // если их нет - среди всех карт
            // 	Parameters:
            // 	Ruki [ 1.. ]
            // 	Dost [ 1.. ]
            byte D;
            int J;
            byte Result = 1;
            // The position of the highest non-trump comes first. If every card is trump, the
            // second pass returns the highest card overall. On equal Dost the lowest position
            // wins, and the fallback is 1.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & !Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D) {
                        return (byte)J;
                    }
                }
            }
            return  Result;
        }

        public byte FindBig2(String[] Ruki, byte[] Dost, String LKoz) {
            // 	Function  - как FindBig, но сначала среди козырных карт
            // 	Parameters:
            // 	Ruki [ 1.. ]
            // 	Dost [ 1.. ]
            byte D;
            int J;
            byte Result = 1;
            // Same scheme as FindBig, but trumps are searched first.
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            for (D = 13; D >= 1; D--) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }

        public byte FindSmall(String[] Ruki, byte[] Dost, String LKoz) {
            // 	Function - ищу минимальный Dost среди некозырных карт,
            // если их нет - среди козырных
            // 	Parameters:
            // 	Ruki [ 1.. 13 ]
            // 	Dost [ 1.. 13 ]
            // 	LKoz
            byte D;
            int J;
            byte Result = 1;
            // The lowest non-trump comes first, then the lowest trump. The fallback 1 is returned
            // only if no Dost value lies in 1 to 13.
            for (D = 1; D <= 13; D++) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & !Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            for (D = 1; D <= 13; D++) {
                for (J = 1; J <= 13; J++) {
                    if (Dost[J] == D & Ruki[J].substring(1, 2).equals(LKoz)) {
                        return (byte)J;
                    }
                }
            }
            return Result;
        }
    }
}
